/*
 * Adapts an MdmScreenManager to IScreenManager.Stub, covering system bar flags, brightness, glove
 * mode, screen recording and screenshots, wallpaper and boot images, sleep time and the screen
 * password. Every method is a single pass-through call with no state of its own, so any rules on
 * ranges or call order belong to the manager. A ProtocolException from any call is rethrown as the
 * cause of an UnsupportedOperationException, giving callers one exception type to handle.
 */
package com.lorrevan.mdm.protocol.proxy.module;

import android.os.ParcelFileDescriptor;

import com.lorrevan.mdm.protocol.api.exception.ProtocolException;
import com.lorrevan.mdm.protocol.api.model.RecordParams;
import com.lorrevan.mdm.protocol.api.model.ShotParams;
import com.lorrevan.mdm.protocol.api.module.IScreenManager;
import com.lorrevan.mdm.protocol.api.module.MdmScreenManager;

public class ScreenManager extends IScreenManager.Stub {

    /**
     * Final and set once; every method goes through it.
     */
    private final MdmScreenManager manager;

    public ScreenManager(MdmScreenManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean isStatusBarEnable() {
        try {
            return manager.isStatusBarEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setStatusBarEnable(boolean enable) {
        try {
            manager.setStatusBarEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean isNaviBarEnable() {
        try {
            return manager.isNaviBarEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setNaviBarEnable(boolean enable) {
        try {
            manager.setNaviBarEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }


    @Override
    public void setBrightnessPercent(int brightness) {
        try {
            // The value is not clamped here; a percentage outside 0 to 100 reaches the manager as
            // given.
            manager.setBrightnessPercent(brightness);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getBrightnessPercent() {
        try {
            return manager.getBrightnessPercent();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getMaxBrightness() {
        // Returned as a raw int from the manager, with no conversion to or from the percent scale
        // used by the two methods above.
        try {
            return manager.getMaxBrightness();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setGloveModeEnable(boolean enable) {
        try {
            manager.setGloveModeEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getGloveModeEnable() {
        try {
            return manager.getGloveModeEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setRecordEnable(boolean enable) {
        try {
            // Changing this flag does not touch a recording already started through startRecord;
            // no such link exists in this class.
            manager.setRecordEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getRecordEnable() {
        try {
            return manager.getRecordEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void startRecord(RecordParams recordParams) {
        try {
            // recordParams is passed on without checks; no recording state is tracked here, so
            // pairing this call with stopRecord is up to the caller and the manager.
            manager.startRecord(recordParams);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String stopRecord() {
        try {
            // The returned string is the manager's own result; this method adds no check that a
            // recording was started.
            return manager.stopRecord();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setShotEnable(boolean enable) {
        try {
            manager.setShotEnable(enable);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public boolean getShotEnable() {
        try {
            return manager.getShotEnable();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String startShot(ShotParams params) {
        try {
            // params goes to the manager unchanged and its string result is returned as is;
            // getShotEnable is not consulted first.
            return manager.startShot(params);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setWallpaper(int type, ParcelFileDescriptor pfd) {
        try {
            // type is not range-checked here, and the descriptor is handed over without being
            // closed by this method.
            manager.setWallpaper(type, pfd);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public int getSleepTime() {
        try {
            return manager.getSleepTime();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setSleepTime(int seconds) {
        try {
            // seconds goes through as given; zero or negative values are not rejected here.
            manager.setSleepTime(seconds);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setBootLogo(ParcelFileDescriptor pfd) {
        try {
            // As with setWallpaper, the descriptor is passed on and this method does not close it.
            manager.setBootLogo(pfd);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setBootAnimation(ParcelFileDescriptor pfd) {
        try {
            manager.setBootAnimation(pfd);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public String getScreenPwd() {
        try {
            // The string returned by the manager is passed back to the caller unchanged.
            return manager.getScreenPwd();
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    @Override
    public void setScreenPwd(String pwdmd5, boolean lockNow) {
        try {
            // pwdmd5 is forwarded as received, with no format or length check here; lockNow is
            // passed through as well.
            manager.setScreenPwd(pwdmd5, lockNow);
        } catch (ProtocolException e) {
            throw new UnsupportedOperationException(e);
        }
    }
}

package com.lorrevan.mdm.protocol.api.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;

public final class FingerprintUtils {
    private FingerprintUtils() {
    }

    /**
     * The digest, in the given algorithm ("SHA1", "SHA-256", ...), of the calling package's signing
     * certificate, as upper-case hex pairs joined by ':'; null when the package has no signature or
     * the algorithm is unknown.
     */
    public static String getCertificateFingerprint(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance(algorithm).digest(info.signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

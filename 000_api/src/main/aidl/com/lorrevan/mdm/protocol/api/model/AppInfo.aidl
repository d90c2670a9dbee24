package com.lorrevan.mdm.protocol.api.model;

parcelable AppInfo;

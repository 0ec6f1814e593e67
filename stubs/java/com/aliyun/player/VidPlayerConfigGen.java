// Stand-in for the Aliyun player's VidPlayerConfigGen (not served): the playback options the app sets.
package com.aliyun.player;

public class VidPlayerConfigGen {
    public enum EncryptType { Unencrypted, HLSEncryption }

    private EncryptType encryptType = EncryptType.Unencrypted;
    private String mtsHlsUriToken;

    public void setEncryptType(EncryptType type) { encryptType = type; }

    public void setMtsHlsUriToken(String token) { mtsHlsUriToken = token; }
}

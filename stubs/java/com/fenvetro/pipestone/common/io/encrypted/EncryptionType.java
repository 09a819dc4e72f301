// Stand-in for the trading platform's protocol library, which can't be had: only the members the app calls.
package com.fenvetro.pipestone.common.io.encrypted;

public enum EncryptionType {
    NONE, AES
}

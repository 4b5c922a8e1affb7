/*
 * Hashing helpers: SHA-256 and MD5 of a string's UTF-8 bytes, and MD5 of a file's contents, each
 * rendered by toHex as lowercase hexadecimal. Digest and encoding errors are reported by return
 * value rather than by exceptions. sha256Hex returns an empty string in that case, and the MD5
 * methods return null.
 */
package com.bytedance.bdtracker;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    /**
     * Emits two characters per byte, high nibble first; e.g. byte -81 masks to 175, giving
     * HEX_DIGITS[10] 'a' then HEX_DIGITS[15] 'f'. A null array throws NullPointerException, and an
     * empty one gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }

        int to = 0 + bytes.length;
        if (to > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] hexs = new char[(to - 0) * 2];
        int c = 0;
        for (int j = 0; j < bytes.length; j++) {
            int byt = bytes[j + 0] & 0xFF;
            hexs[c++] = HEX_DIGITS[byt >> 4];
            hexs[c++] = HEX_DIGITS[byt & 0xF];
        }
        return new String(hexs, 0, hexs.length);
    }

    /**
     * Sha256加密
     *
     * @param str         原文
     * @return Sha256加密
     */
    public static String sha256Hex(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] byteBuffer = messageDigest.digest();
            return toHex(byteBuffer);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Streams the file in 8192-byte chunks so the whole file never has to sit in memory; a missing
     * or unreadable file yields null.
     */
    public static String md5File(File file) {
        FileInputStream fis = null;
        try {
            MessageDigest sMessageDigest = MessageDigest.getInstance("MD5");
            if (sMessageDigest == null) {
                return null;
            }
            fis = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int numRead = 0;
            while ((numRead = fis.read(buffer, 0, buffer.length)) > 0) {
                sMessageDigest.update(buffer, 0, numRead);
            }
            return toHex(sMessageDigest.digest());
        } catch (Exception e) {
            return null;
        } finally {
            // The stream is closed on every path, and close errors are ignored, so the digest or
            // null is still returned.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {

                }
            }
        }
    }

    public static String md5(String str) {
        try {
            // Null and empty input return null instead of a digest.
            if (str == null || str.length() == 0) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes("UTF-8"));
            return toHex(md.digest());
        } catch (Exception e) {
            return null;
        }
    }
}

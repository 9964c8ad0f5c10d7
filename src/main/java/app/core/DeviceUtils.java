/*
 * Static helpers shared by the collectors. They cover number and string formatting, an AES/CBC
 * decryption routine whose key is built from an int table, reading a file's non-blank lines into a
 * set, a permission check for the current process, and checks on cell identities. The class also
 * holds two mutable static references that nothing in it assigns.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import app.device.ServiceHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class DeviceUtils {

    public static KeyLoader keyLoader;
    public static ServiceHolder deviceInfo;
    public static final int[] EMPTY_INTS = {};
    public static final char[] HEX_DIGITS = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};


    public static String formatPlain(double value) {
        String plain = String.format(Locale.ROOT, "", value);
        BigDecimal bd = new BigDecimal(plain);
        // Zero is normalised to a scale-0 zero so it prints as "0" and not "0.000". Other values
        // lose trailing zeros, so 1.500 prints as 1.5, and toPlainString prints 1000 instead of
        // 1E+3.
        bd = (bd.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bd.stripTrailingZeros());
        return bd.toPlainString();
    }

    /**
     * Only the first character is uppercased, using the root locale. An empty string comes back
     * unchanged, so "ab" becomes "Ab".
     */
    public static String capitalize(String value) {
        int length = value.length();
        if (length == 0) return value;
        if (length == 1) return value.toUpperCase(Locale.ROOT);
        return value.substring(0, 1).toUpperCase(Locale.ROOT) + value.substring(1);
    }

    /**
     * Decrypts with AES in CBC mode and PKCS5 padding, using an IV of one block length, and
     * decodes the plaintext with the platform charset. Any exception is printed and the method
     * returns null.
     */
    public static String decryptAes(byte[] encrypted) {

        try {

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 32; ++i) sb.append((char) EMPTY_INTS[i]);
            byte[] rawKey = sb.toString().getBytes();

            SecretKeySpec secret_key = new SecretKeySpec(rawKey, "AES");

            Cipher _cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            byte[] iv = new byte[_cipher.getBlockSize()];

            IvParameterSpec ivParams = new IvParameterSpec(iv);

            _cipher.init(Cipher.DECRYPT_MODE, secret_key, ivParams);

            byte[] plaintext = _cipher.doFinal(encrypted);

            return new String(plaintext);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Lines that are blank after trimming are skipped, but kept lines are stored untrimmed, so "
     * x" and "x" are two entries. Exact duplicates collapse in the set. The reader is closed by
     * try-with-resources, and I/O errors propagate.
     */
    public static HashSet readLines(File file) throws IOException {

        HashSet h = new HashSet<>();

        try(BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {

            String s;

            while ((s = br.readLine()) != null) if (!s.trim().isEmpty()) h.add(s);
        }
        return h;
    }

    public static boolean hasPermission(Context context, String permission) {
        // The check uses this process's own pid and uid, so it reflects permissions granted to the
        // app itself.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A cell is valid only when cellId and areaCode are both positive. MCC and MNC are then
     * checked only if requested, and a code that is not checked counts as valid.
     */
    public static boolean isValidCellIdentity(CellIdentity ci, boolean checkMcc, boolean checkMnc) {

        if (ci.cellId > 0 && ci.areaCode > 0) {

            int mcc = -1;

            if (checkMcc) {
                if (ci.mcc != null && !ci.mcc.isEmpty()) {
                    try {
                        mcc = Integer.parseInt(ci.mcc);
                    } catch (NumberFormatException e) {
                        mcc = -1;
                    }
                }
                // MCC must parse to a number from 100 to 999. A null, empty or non-numeric string
                // stays -1 and fails, so "250" passes and "25" fails.
                if (mcc >= 100 && mcc <= 999) {
                    mcc = 1;
                } else {
                    mcc = 0;
                }
            } else {
                mcc = 1;
            }

            int mnc = -1;

            if (checkMnc) {
                if (ci.mnc != null && !ci.mnc.isEmpty()) {
                    try {
                        mnc = Integer.parseInt(ci.mnc);
                    } catch (NumberFormatException e) {
                        mnc = -1;
                    }
                }
                // MNC accepts any value from 0 to 999, so "01" parses to 1 and passes, while a
                // missing code fails.
                if (mnc >= 0 && mnc <= 999) {
                    mnc = 1;
                } else {
                    mnc = 0;
                }
            } else {
                mnc = 1;
            }
            return mcc != 0 && mnc != 0;
        }
        return false;
    }
}

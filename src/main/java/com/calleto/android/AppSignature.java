package com.calleto.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppSignature {

    /**
     * 获取 Signature 的 MD5
     *
     * @param context 上下文
     * @return Signature 的 MD5
     */
    public static String getSignatureMd5(Context context) {
        return getSignatureHash(context, context.getPackageName(), "MD5");
    }

    /**
     * 获取 Signature 的指定算法的 Hash 值
     *
     * @param context     上下文
     * @param packageName 包名
     * @param algorithm   Hash 算法
     * @return Signature 的 Hash 值
     */
    private static String getSignatureHash(Context context, String packageName, String algorithm) {
        String signatureHash = null;
        Signature[] signatures = getSignatures(context, packageName);
        if (signatures.length > 0) {
            // Only the first signature is hashed. The result stays null when the array is empty.
            signatureHash = digestSignature(signatures[0], algorithm);
        }
        return signatureHash;
    }

    /**
     * 获取 Signature
     *
     * @param context     上下文
     * @param packageName 包名
     * @return Signature
     */
    private static Signature[] getSignatures(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            return signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算出 Signature 针对指定 Hash 算法的值
     *
     * @param signature 签名
     * @param algorithm Hash 算法
     * @return Signature 针对指定 Hash 算法的值
     */
    private static String digestSignature(Signature signature, String algorithm) {
        // This marker is returned when the algorithm is unavailable.
        String signatureHash = "error!";
        byte[] sign = signature.toByteArray();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            if (messageDigest != null) {
                byte[] digest = messageDigest.digest(sign);
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : digest) {
                    // The & binds before the |, and 0x100 forces three hex digits, so substring(1,
                    // 3) always gives a two-digit, lowercase, zero-padded byte. For example, 0x0A
                    // gives "10a", which becomes "0a".
                    String hex = Integer.toHexString(0xFF & b | 0x100);
                    stringBuilder.append(hex.substring(1, 3));
                }
                signatureHash = stringBuilder.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return signatureHash;
    }

}

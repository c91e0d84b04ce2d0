package wtf.onien.hcfeffects.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import wtf.onien.hcfeffects.utilities.CC;

public class HCFEffectsCommand implements CommandExecutor {

    private static String[] messages;
    private static String[] encodedMessages;
    private static int[] intConstants;

    static {
        // Class loading and decryption logic
        initIntConstants();
        loadStringSource();
        initMessages();
    }

    // AES decryption method
    private static String decryptAes(String strToDecrypt, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(
                    MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // XOR decryption method
    private static String decryptXor(String strToDecrypt, String key) {
        strToDecrypt = new String(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;

        for (char c : strToDecrypt.toCharArray()) {
            output.append((char) (c ^ keyArray[keyIndex++ % keyArray.length]));
        }

        return String.valueOf(output);
    }

    // Blowfish decryption method
    private static String decryptBlowfish(String encryptedText, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "Blowfish");
            Cipher cipher = Cipher.getInstance("Blowfish");
            cipher.init(intConstants[2], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // DES decryption method
    private static String decryptDes(String strToDecrypt, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String s, String[] args) {
        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            player.sendMessage(CC.chat(messages[intConstants[0]]));
            player.sendMessage(CC.chat(messages[intConstants[1]]));
            player.sendMessage(CC.chat(messages[intConstants[2]]));
            player.sendMessage(CC.chat(messages[intConstants[3]]));
            player.sendMessage(CC.chat(messages[intConstants[4]]));
            player.sendMessage(CC.chat(messages[intConstants[5]]));
            player.sendMessage(CC.chat(messages[intConstants[6]]));
            player.sendMessage(CC.chat(messages[intConstants[7]]));
            player.sendMessage(CC.chat(messages[intConstants[8]]));
            player.sendMessage(CC.chat(messages[intConstants[9]]));
            player.sendMessage(CC.chat(messages[intConstants[10]]));
            player.sendMessage(CC.chat(messages[intConstants[11]]));
            player.sendMessage(CC.chat(messages[intConstants[12]]));
        }
        return intConstants[1] != 0;
    }

    private static void initIntConstants() {
        intConstants = new int[16];
        intConstants[0] = (0x7F ^ 0x52 ^ (0x42 ^ 0x4B) << 2) & ((2 ^ 0x13) << 3 ^ 57 + 114 - 152 + 110 ^ -1);
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = (0xF ^ 0x1A) << 2 ^ (0xFB ^ 0xAA);
        intConstants[6] = 6;
        intConstants[7] = 0x1D ^ 0x1A;
        intConstants[8] = 8;
        intConstants[9] = 0x23 ^ 0x2A;
        intConstants[10] = (0x6C ^ 0x69) << 1;
        intConstants[11] = 0x95 ^ 0x9E;
        intConstants[12] = 12;
        intConstants[13] = 0x9F ^ 0x92;
        intConstants[14] = (0x64 ^ 0x63) << 1;
        intConstants[15] = 0x51 ^ 0x5E;
    }

    private static void loadStringSource() {
        // Load the string source
        String source = new Exception().getStackTrace()[intConstants[0]].getFileName();
        encodedMessages = source.substring(source.indexOf("ä") + intConstants[1], source.lastIndexOf("ü"))
                .split("ö");
    }

    private static void initMessages() {
        // Initialize messages with decrypted values
        messages = new String[intConstants[13]];
        messages[intConstants[0]] = decryptBlowfish(encodedMessages[intConstants[0]], encodedMessages[intConstants[1]]);
        messages[intConstants[1]] = decryptDes(encodedMessages[intConstants[2]], encodedMessages[intConstants[3]]);
        messages[intConstants[2]] = decryptDes(encodedMessages[intConstants[4]], encodedMessages[intConstants[5]]);
        messages[intConstants[3]] = decryptXor(encodedMessages[intConstants[6]], encodedMessages[intConstants[7]]);
        messages[intConstants[4]] = decryptAes(encodedMessages[intConstants[8]], encodedMessages[intConstants[9]]);
        messages[intConstants[5]] = decryptBlowfish(encodedMessages[intConstants[10]], encodedMessages[intConstants[11]]);
        messages[intConstants[6]] = decryptAes(encodedMessages[intConstants[12]], encodedMessages[intConstants[13]]);
        messages[intConstants[7]] = decryptAes(encodedMessages[intConstants[14]], encodedMessages[intConstants[15]]);
        messages[intConstants[8]] = decryptBlowfish("5xtOFIBIusRnpVxdQnav3mnfY4mMMjK6bNFcnVIjMYAoqUtKOCtjcw==", "BvOvF");
        messages[intConstants[9]] = decryptAes("KaZbdWwnpk71nb3E2gWTKzk1cIUzYS2yvLQ74JncfavBgxLEA2+g0ji0IUgtcDYC", "IBoiv");
        messages[intConstants[10]] = decryptAes("El9Q8obIwv+ylKFjrEto7LX4yIUnTQUh070vxn0S/zVCD6QkAnSXLxFuylXsGDEc", "RnrJq");
        messages[intConstants[11]] = decryptAes("gWAOhqgvZ3By+VUQWHYhsw==", "McSVr");
        messages[intConstants[12]] = decryptAes("WY9LY2PoYRFuHmYDyTbk88jD2Y+hZSvj9tMWnnk3nfDIw9mPoWUr4/bTFp55N53wD75cchPoX1XfVIFNfZ8LQQ==", "YHalE");
        encodedMessages = null; // Free memory
    }
}

package wtf.onien.hcfeffects;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

import wtf.onien.hcfeffects.commands.FireResistanceCommand;
import wtf.onien.hcfeffects.commands.HCFEffectsCommand;
import wtf.onien.hcfeffects.commands.HasteCommand;
import wtf.onien.hcfeffects.commands.InvisibilityCommand;
import wtf.onien.hcfeffects.commands.NightvisionCommand;
import wtf.onien.hcfeffects.commands.SpeedCommand;
import wtf.onien.hcfeffects.utilities.CC;
import wtf.onien.hcfeffects.utilities.Config;

public class HCFEffects extends JavaPlugin {

    private Config config;

    private static HCFEffects plugin;
    private static String[] strings;
    private static String[] encodedStrings;
    private static int[] intConstants;

    static {
        initIntConstants();
        loadEncodedStrings();
        initStrings();
    }

    private static String decryptXor(String strToDecrypt, String key) {
        // Base64-decode before applying the XOR key
        strToDecrypt = new String(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;

        for (char c : strToDecrypt.toCharArray()) {
            output.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }

        return String.valueOf(output);

    }

    private static String decryptDes(String strToDecrypt, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, intConstants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(intConstants[2], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static HCFEffects getPlugin() {
        return plugin;
    }

    private static String decryptAes(String strToDecrypt, String key) {
        try {

            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(intConstants[2], secretKey);

            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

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

    @Override
    public void onEnable() {

        plugin = this;

        Bukkit.getConsoleSender().sendMessage(CC.chat(strings[intConstants[0]]));
        Bukkit.getConsoleSender().sendMessage(CC.chat(strings[intConstants[1]] + getDescription().getVersion()));

        Bukkit.getConsoleSender().sendMessage(CC.chat(strings[intConstants[2]]));
        Bukkit.getConsoleSender().sendMessage(CC.chat(strings[intConstants[3]]));

        registerConfigs();
        registerCommands();
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public void onDisable() {
        plugin = null;
    }

    protected void registerCommands() {
        this.getCommand(strings[intConstants[5]]).setExecutor(new HCFEffectsCommand());
        this.getCommand(strings[intConstants[6]]).setExecutor(new HasteCommand());
        this.getCommand(strings[intConstants[7]]).setExecutor(new FireResistanceCommand());
        this.getCommand(strings[intConstants[8]]).setExecutor(new InvisibilityCommand());
        this.getCommand(strings[intConstants[9]]).setExecutor(new NightvisionCommand());
        this.getCommand(strings[intConstants[10]]).setExecutor(new SpeedCommand());
        this.getDescription().getCommands().forEach((k, v) -> {
            PluginCommand pluginCommand = this.getCommand(k);
            pluginCommand.setPermission(strings[intConstants[11]] + k);
            pluginCommand.setPermissionMessage(CC.chat(plugin.getConfig().getString(strings[intConstants[12]])));
        });
    }

    protected void registerConfigs() {
        config = new Config(this, strings[intConstants[4]], getDataFolder().getAbsolutePath());
    }

    private static void loadEncodedStrings() {
        // The encrypted strings are stored in the source file name
        String source = new Exception().getStackTrace()[intConstants[0]].getFileName();
        encodedStrings = source.substring(source.indexOf("\u00e4") + intConstants[1], source.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static void initStrings() {
        strings = new String[intConstants[13]];
        strings[intConstants[0]] = decryptAes(encodedStrings[intConstants[0]], encodedStrings[intConstants[1]]);
        strings[intConstants[1]] = decryptDes(encodedStrings[intConstants[2]], encodedStrings[intConstants[3]]);
        strings[intConstants[2]] = decryptXor(encodedStrings[intConstants[4]], encodedStrings[intConstants[5]]);
        strings[intConstants[3]] = decryptBlowfish(encodedStrings[intConstants[6]], encodedStrings[intConstants[7]]);
        strings[intConstants[4]] = decryptAes(encodedStrings[intConstants[8]], encodedStrings[intConstants[9]]);
        strings[intConstants[5]] = decryptAes(encodedStrings[intConstants[10]], encodedStrings[intConstants[11]]);
        strings[intConstants[6]] = decryptDes(encodedStrings[intConstants[12]], encodedStrings[intConstants[13]]);
        strings[intConstants[7]] = decryptXor(encodedStrings[intConstants[14]], encodedStrings[intConstants[15]]);
        strings[intConstants[8]] = decryptBlowfish(encodedStrings[intConstants[16]], encodedStrings[intConstants[17]]);
        strings[intConstants[9]] = decryptDes(encodedStrings[intConstants[18]], encodedStrings[intConstants[19]]);
        strings[intConstants[10]] = decryptXor(encodedStrings[intConstants[20]], encodedStrings[intConstants[21]]);
        strings[intConstants[11]] = decryptDes(encodedStrings[intConstants[22]], encodedStrings[intConstants[23]]);
        strings[intConstants[12]] = decryptDes(encodedStrings[intConstants[24]], encodedStrings[intConstants[25]]);
        encodedStrings = null;
    }

    private static void initIntConstants() {
        intConstants = new int[26];
        intConstants[0] = 0;
        intConstants[1] = 1;
        intConstants[2] = 2;
        intConstants[3] = 3;
        intConstants[4] = 4;
        intConstants[5] = 5;
        intConstants[6] = 6;
        intConstants[7] = 7;
        intConstants[8] = 8;
        intConstants[9] = 9;
        intConstants[10] = 10;
        intConstants[11] = 11;
        intConstants[12] = 12;
        intConstants[13] = 13;
        intConstants[14] = 14;
        intConstants[15] = 15;
        intConstants[16] = 16;
        intConstants[17] = 17;
        intConstants[18] = 18;
        intConstants[19] = 19;
        intConstants[20] = 20;
        intConstants[21] = 21;
        intConstants[22] = 22;
        intConstants[23] = 23;
        intConstants[24] = 24;
        intConstants[25] = 25;
    }


}

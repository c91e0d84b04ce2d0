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
    private static String[] nothing;
    private static String[] encodedStrings;
    private static int[] nothing2;

    static {
        initNothing2();
        loadEncodedStrings();
        initStrings();
    }

    private static String decryptXor(String decrypt, String key) {
        // Base64-decode before applying the XOR key
        decrypt = new String(Base64.getDecoder().decode(decrypt.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder output = new StringBuilder();
        char[] keyArray = key.toCharArray();
        int keyIndex = 0;

        for (char c : decrypt.toCharArray()) {
            output.append((char) (c ^ keyArray[keyIndex % keyArray.length]));
            keyIndex++;
        }

        return String.valueOf(output);

    }

    private static String decryptDes(String strToDecrypt, String key) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, nothing2[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(nothing2[2], secretKey);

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
            cipher.init(nothing2[2], secretKey);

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

            cipher.init(nothing2[2], secretKey);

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

        Bukkit.getConsoleSender().sendMessage(CC.chat(nothing[nothing2[0]]));
        Bukkit.getConsoleSender().sendMessage(CC.chat(nothing[nothing2[1]] + getDescription().getVersion()));

        Bukkit.getConsoleSender().sendMessage(CC.chat(nothing[nothing2[2]]));
        Bukkit.getConsoleSender().sendMessage(CC.chat(nothing[nothing2[3]]));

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
        this.getCommand(nothing[nothing2[5]]).setExecutor(new HCFEffectsCommand());
        this.getCommand(nothing[nothing2[6]]).setExecutor(new HasteCommand());
        this.getCommand(nothing[nothing2[7]]).setExecutor(new FireResistanceCommand());
        this.getCommand(nothing[nothing2[8]]).setExecutor(new InvisibilityCommand());
        this.getCommand(nothing[nothing2[9]]).setExecutor(new NightvisionCommand());
        this.getCommand(nothing[nothing2[10]]).setExecutor(new SpeedCommand());
        this.getDescription().getCommands().forEach((k, v) -> {
            PluginCommand pluginCommand = this.getCommand(k);
            pluginCommand.setPermission(nothing[nothing2[11]] + k);
            pluginCommand.setPermissionMessage(CC.chat(plugin.getConfig().getString(nothing[nothing2[12]])));
        });
    }

    protected void registerConfigs() {
        config = new Config(this, nothing[nothing2[4]], getDataFolder().getAbsolutePath());
    }

    private static void loadEncodedStrings() {
        // The encrypted strings are stored in the source file name
        String source = new Exception().getStackTrace()[nothing2[0]].getFileName();
        encodedStrings = source.substring(source.indexOf("\u00e4") + nothing2[1], source.lastIndexOf("\u00fc")).split("\u00f6");
    }

    private static void initStrings() {
        nothing = new String[nothing2[13]];
        nothing[nothing2[0]] = decryptAes(encodedStrings[nothing2[0]], encodedStrings[nothing2[1]]);
        nothing[nothing2[1]] = decryptDes(encodedStrings[nothing2[2]], encodedStrings[nothing2[3]]);
        nothing[nothing2[2]] = decryptXor(encodedStrings[nothing2[4]], encodedStrings[nothing2[5]]);
        nothing[nothing2[3]] = decryptBlowfish(encodedStrings[nothing2[6]], encodedStrings[nothing2[7]]);
        nothing[nothing2[4]] = decryptAes(encodedStrings[nothing2[8]], encodedStrings[nothing2[9]]);
        nothing[nothing2[5]] = decryptAes(encodedStrings[nothing2[10]], encodedStrings[nothing2[11]]);
        nothing[nothing2[6]] = decryptDes(encodedStrings[nothing2[12]], encodedStrings[nothing2[13]]);
        nothing[nothing2[7]] = decryptXor(encodedStrings[nothing2[14]], encodedStrings[nothing2[15]]);
        nothing[nothing2[8]] = decryptBlowfish(encodedStrings[nothing2[16]], encodedStrings[nothing2[17]]);
        nothing[nothing2[9]] = decryptDes(encodedStrings[nothing2[18]], encodedStrings[nothing2[19]]);
        nothing[nothing2[10]] = decryptXor(encodedStrings[nothing2[20]], encodedStrings[nothing2[21]]);
        nothing[nothing2[11]] = decryptDes(encodedStrings[nothing2[22]], encodedStrings[nothing2[23]]);
        nothing[nothing2[12]] = decryptDes(encodedStrings[nothing2[24]], encodedStrings[nothing2[25]]);
        encodedStrings = null;
    }

    private static void initNothing2() {
        nothing2 = new int[26];
        nothing2[0] = 0;
        nothing2[1] = 1;
        nothing2[2] = 2;
        nothing2[3] = 3;
        nothing2[4] = 4;
        nothing2[5] = 5;
        nothing2[6] = 6;
        nothing2[7] = 7;
        nothing2[8] = 8;
        nothing2[9] = 9;
        nothing2[10] = 10;
        nothing2[11] = 11;
        nothing2[12] = 12;
        nothing2[13] = 13;
        nothing2[14] = 14;
        nothing2[15] = 15;
        nothing2[16] = 16;
        nothing2[17] = 17;
        nothing2[18] = 18;
        nothing2[19] = 19;
        nothing2[20] = 20;
        nothing2[21] = 21;
        nothing2[22] = 22;
        nothing2[23] = 23;
        nothing2[24] = 24;
        nothing2[25] = 25;
    }


}

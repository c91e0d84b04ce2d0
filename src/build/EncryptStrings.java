// Build step: encrypts each class's strings (src/main/strings/<class>.txt) into its class file's source-file name, where the class reads them as it loads.
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptStrings {

    // Bytes that follow a constant pool entry's tag, by tag; Utf8 (1) is read apart.
    private static final int[] SIZES = {0, 0, 0, 4, 4, 8, 8, 2, 2, 4, 4, 4, 4, 0, 0, 3, 2, 4, 4, 2, 2};
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void main(String[] args) throws Exception {
        try (Stream<Path> classFiles = Files.walk(Paths.get(args[0]))) {
            for (Path classFile : (Iterable<Path>) classFiles::iterator) {
                String name = classFile.getFileName().toString().replace(".class", "");
                Path strings = Paths.get(args[1], name + ".txt");
                if (Files.isRegularFile(strings)) {
                    rewrite(classFile, name + ".java", encode(Files.readAllLines(strings, StandardCharsets.UTF_8)));
                }
            }
        }
    }

    // "ä" + text0 + "ö" + key0 + "ö" + text1 + "ö" + key1 ... + "ü", each line being a cipher and the text it encrypts.
    private static String encode(List<String> lines) throws Exception {
        StringBuilder source = new StringBuilder();
        for (String line : lines) {
            String[] cipherAndText = line.split(" ", 2);
            String key = Integer.toString(RANDOM.nextInt(Integer.MAX_VALUE), 36);
            String text = cipherAndText.length > 1 ? cipherAndText[1] : "";
            source.append('\u00f6').append(encrypt(cipherAndText[0], text, key)).append('\u00f6').append(key);
        }
        return "\u00e4" + source.substring(1) + "\u00fc";
    }

    private static String encrypt(String cipher, String text, String key) throws Exception {
        byte[] bytes;
        if (cipher.equals("XOR")) {
            char[] chars = text.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] ^= key.charAt(i % key.length());
            }
            bytes = new String(chars).getBytes(StandardCharsets.UTF_8);
        } else {
            byte[] digest = MessageDigest.getInstance(cipher.equals("AES") ? "SHA-256" : "MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            Cipher encryptor = Cipher.getInstance(cipher);
            encryptor.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cipher.equals("DES") ? Arrays.copyOf(digest, 8) : digest, cipher));
            bytes = encryptor.doFinal(text.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    // Replaces the constant that holds the plain source-file name; a class file without it was rewritten already.
    private static void rewrite(Path classFile, String plain, String encoded) throws Exception {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(classFile)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        boolean found = false;
        out.writeLong(in.readLong());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                String utf = in.readUTF();
                found |= utf.equals(plain);
                out.writeUTF(utf.equals(plain) ? encoded : utf);
            } else {
                out.write(in.readNBytes(SIZES[tag]));
                i += tag == 5 || tag == 6 ? 1 : 0;
            }
        }
        if (found) {
            out.write(in.readAllBytes());
            Files.write(classFile, bytes.toByteArray());
        }
    }
}

package wtf.onien.hcfeffects;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import wtf.onien.standin.StandInServer;

class HCFEffectsTest {

    private static final File CONFIG = new File("plugins/HCFEffects/config.yml");
    private static final String RULE = "\u00a77\u00a7m------------------------------\n";
    private static final String ENABLED = RULE + "\u00a7cHCFEffects \u00a77version: \u00a7f1.0\n"
            + "\u00a7aHCFEffects has been enabled.\n" + RULE + "Steve joined the game.\n";

    @BeforeEach
    void removeConfig() {
        CONFIG.delete();
    }

    // Starts the stand-in server with the jar, as the README does, types the lines and returns what it printed.
    private static String server(String... lines) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            StandInServer.main(new String[] {"HCFEffects.jar"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString("UTF-8");
    }

    @Test
    void enablesAndGuardsEachCommandWithItsPermission() throws Exception {
        String refused = "[Steve] \u00a7cYou do not have permission to execute this command.\n";
        assertEquals(ENABLED + String.join("", Collections.nCopies(6, refused)),
                server("/hcfeffects", "/haste", "/fireresistance", "/invisibility", "/nightvision", "/speed", "speed"));
    }

    @Test
    void helpSendsThePlayerItsLinesAndTheConsoleNothing() throws Exception {
        String[] lines = server("hcfeffects", "op Steve", "/hcfeffects").substring(ENABLED.length()).split("\n");
        assertEquals(14, lines.length);
        assertEquals("Opped Steve", lines[0]);
        assertEquals("[Steve] \u00a77\u00a7m----------------------------------------------", lines[1]);
        assertEquals("[Steve] \u00a7c/fireres - hcfeffects.command.fireresistance", lines[7]);
        assertEquals("[Steve] \u00a7c/speed - hcfeffects.command.speed", lines[10]);
    }

    @ParameterizedTest
    @CsvSource({"haste, FAST_DIGGING, Haste", "fireres, FIRE_RESISTANCE, Fire Resistance", "invis, INVISIBILITY, Invisibility",
            "nv, NIGHT_VISION, Night Vision", "speed, SPEED, Speed"})
    void effectCommandTogglesItsEffect(String command, String type, String effect) throws Exception {
        assertEquals(ENABLED + "Opped Steve\n"
                + "Steve gained " + type + " (amplifier 0, 2147483647 ticks)\n[Steve] \u00a7e" + effect + " \u00a7ahas been enabled.\n"
                + "Steve lost " + type + "\n[Steve] \u00a7e" + effect + " \u00a7chas been disabled.\n",
                server("op Steve", "/" + command, "/" + command));
    }

    @Test
    void keepsAndReadsAnExistingConfig() throws Exception {
        String config = "no-permission: 'Not for you.'\neffect-enabled: '%effect% on'\neffect-disabled: '%effect% off'\n";
        CONFIG.getParentFile().mkdirs();
        Files.write(CONFIG.toPath(), config.getBytes(StandardCharsets.UTF_8));
        assertEquals(ENABLED + "[Steve] Not for you.\nOpped Steve\nSteve gained SPEED (amplifier 0, 2147483647 ticks)\n[Steve] Speed on\n",
                server("/speed", "op Steve", "/speed"));
        assertEquals(config, new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8));
    }
}

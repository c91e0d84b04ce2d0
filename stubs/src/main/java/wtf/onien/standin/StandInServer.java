// Stand-in for a Minecraft server: loads one plug-in jar, lets the player Steve join and runs the commands typed on standard input.
package wtf.onien.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class StandInServer {

    public static void main(String[] args) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader());
        PluginDescriptionFile description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(description, new File("plugins", description.getName()));
        Map<String, PluginCommand> commands = new HashMap<>();
        description.getCommands().forEach((name, values) -> {
            commands.put(name, plugin.getCommand(name));
            if (values.get("aliases") != null) {
                ((List<?>) values.get("aliases")).forEach(alias -> commands.put(alias.toString(), plugin.getCommand(name)));
            }
        });
        plugin.onEnable();

        Steve steve = new Steve();
        CommandSender console = Bukkit.getConsoleSender();
        System.out.println("Steve joined the game.");
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null && !line.equals("stop"); ) {
            if (line.equals("op Steve") || line.equals("deop Steve")) {
                steve.op = line.startsWith("op");
                console.sendMessage(steve.op ? "Opped Steve" : "De-opped Steve");
                continue;
            }
            CommandSender sender = line.startsWith("/") ? steve : console;
            String[] words = line.substring(sender == steve ? 1 : 0).split(" ");
            PluginCommand command = commands.get(words[0].toLowerCase());
            if (command == null) {
                sender.sendMessage("Unknown command.");
            } else {
                command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }

    private static final class Steve implements Player {

        private final Set<PotionEffectType> effects = new HashSet<>();
        private boolean op;

        @Override
        public void sendMessage(String message) {
            System.out.println("[Steve] " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return op;
        }

        @Override
        public boolean addPotionEffect(PotionEffect effect) {
            effects.add(effect.getType());
            System.out.println("Steve gained " + effect.getType().getName() + " (amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks)");
            return true;
        }

        @Override
        public boolean hasPotionEffect(PotionEffectType type) {
            return effects.contains(type);
        }

        @Override
        public void removePotionEffect(PotionEffectType type) {
            if (effects.remove(type)) {
                System.out.println("Steve lost " + type.getName());
            }
        }
    }
}

/*
 * Runs the plugin from target/classes through StandInServer.run, feeding it typed command lines
 * and a permission set, then checks what the player is sent. After every input line the server
 * prints an armor summary, so each expected output ends with one. TemporaryFolder gives each test
 * a new plugins folder, so config.yml starts out missing. The tests cover enable logging and
 * default config copying, the help text, full-set and single-piece commands, refusals, and that
 * all 25 armor and piece commands send different messages.
 */
package me.renmelio.armorpicker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Each test starts the stand-in server on the built classes, as the README's start command does on the jar.
public class ArmorPickerTest{
    /**
     * The summary printed after a command when all four slots are null.
     */
    private static final String NO_ARMOR = "Armor: helmet empty, chestplate empty, leggings empty, boots empty\n";

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Commands are newline-separated. The result holds every chat message and summary line,
     * decoded as UTF-8 because the colour sign § is not ASCII.
     */
    private String type(String commands, String... permissions) throws Exception{
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInServer.run(new File("target/classes"), new HashSet<>(Arrays.asList(permissions)), plugins.getRoot(),
                new BufferedReader(new StringReader(commands)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    @Test
    public void enablingLogsAndWritesTheDefaultConfigOnlyWhenMissing() throws Exception{
        List<String> logged = new ArrayList<>();
        Logger logger = Logger.getLogger("ArmorPicker");
        // The handler must be attached before type() runs, because onEnable logs during run.
        logger.addHandler(new Handler(){
            public void publish(LogRecord record){
                logged.add(record.getMessage());
            }
            public void flush(){
            }
            public void close(){
            }
        });
        type("");
        assertEquals(Arrays.asList("Armor Picker enabled!", "Armor Picker made by SampleCrafter77"), logged);
        Path config = plugins.getRoot().toPath().resolve("ArmorPicker/config.yml");
        // A byte-for-byte match shows the bundled config.yml was copied unchanged.
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config));

        // &e becomes §e, but &z stays as typed because z is not in the colour-code class
        // [0-9a-fk-or].
        Files.write(config, "diamondmsg: '&eEdited &zby hand'\n".getBytes(UTF_8));
        assertTrue(type("/armor diamond", "armor.use").startsWith("\u00A7eEdited &zby hand\n"));
        // The file is unchanged after a second enable, so saveDefaultConfig skipped the existing
        // file.
        assertEquals("diamondmsg: '&eEdited &zby hand'\n", new String(Files.readAllBytes(config), UTF_8));
    }

    @Test
    public void noArgumentsSendsTheHelp() throws Exception{
        String out = type("/armor", "armor.use");
        assertTrue(out.startsWith("\u00A7c\u00A7lArmor Picker Help\n\n"));
        assertTrue(out.endsWith("\u00A74\u00A7lKeep in mind that the commands are Case Sensitive.\n" + NO_ARMOR));
    }

    @Test
    public void armorPutsOnTheFullSet() throws Exception{
        assertEquals("\u00A7aYou are now wearing a full set of diamond armor.\n"
                + "Armor: helmet DIAMOND_HELMET, chestplate DIAMOND_CHESTPLATE, leggings DIAMOND_LEGGINGS, boots DIAMOND_BOOTS\n",
                type("/armor diamond", "armor.use"));
    }

    @Test
    public void armorAndPieceChangesThatSlotAlone() throws Exception{
        // Only the end is checked, because the gold command's two lines come first.
        assertTrue(type("/armor gold\n/armor iron helmet", "armor.use").endsWith("\u00A7aYou are now wearing an iron helmet.\n"
                + "Armor: helmet IRON_HELMET, chestplate GOLD_CHESTPLATE, leggings GOLD_LEGGINGS, boots GOLD_BOOTS\n"));
    }

    @Test
    public void withoutArmorUseOnlyNopermsIsSentAndAConsoleIsRefused() throws Exception{
        // With no permissions, the only message is the refusal, and the armor stays empty.
        assertEquals("\u00A7cYou do not have permission to use this command.\n" + NO_ARMOR, type("/armor diamond"));

        StringBuilder console = new StringBuilder();
        // This sender holds every permission but is not a Player, so any refusal must come from
        // the sender's type. onCommand is called directly, without a server or onEnable.
        new ArmorPicker().onCommand(new CommandSender(){
            public boolean hasPermission(String name){
                return true;
            }
            public void sendMessage(String message){
                console.append(message);
            }
        }, new Command("armor"), "armor", new String[]{"diamond"});
        assertEquals("\u00A7cOnly players can use this command.", console.toString());
    }

    @Test
    public void everyArmorAndPieceOfTheHelpHasItsOwnMessage() throws Exception{
        StringBuilder commands = new StringBuilder();
        for (String armor : new String[]{"diamond", "iron", "chainmail", "gold", "leather"}){
            commands.append("/armor ").append(armor).append('\n');
            for (String piece : new String[]{"helmet", "chestplate", "leggings", "boots"}){
                commands.append("/armor ").append(armor).append(' ').append(piece).append('\n');
            }
        }
        // 5 armors times (1 full set plus 4 pieces) gives 25 commands, and each prints one message
        // line and one summary line.
        String[] lines = type(commands.toString(), "armor.use").split("\n");
        HashSet<String> messages = new HashSet<>();
        // Even indexes are the messages, provided each message fits on one line.
        for (int i = 0; i < lines.length; i += 2){
            messages.add(lines[i]);
        }
        assertEquals(50, lines.length);
        // 25 distinct messages means no two commands share one.
        assertEquals(25, messages.size());
    }
}

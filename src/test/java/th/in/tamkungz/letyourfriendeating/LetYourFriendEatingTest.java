/*
 * Runs typed lines through the host's main and compares what it prints, then checks that saved
 * feed stats survive a save and load. One session string serves as both the input and the expected
 * output.
 */
package th.in.tamkungz.letyourfriendeating;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.*;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

class LetYourFriendEatingTest {

    // Typed lines (behind "> ") and what the host prints for them
    private static final String SESSION = """
        > join Alice 2
        > join Bob
        > Alice feed Bob 4
        Bob food 14, Alice holds 0
        > Alice feed Bob 4
        Bob food 14, Alice holds 1
        > Bob /feedfriend toggle
        Unknown or incomplete command
        > Alice /feedfriend toggle
        [to Alice] [FeedFriend] Feature disabled by Alice
        [to Bob] [FeedFriend] Feature disabled by Alice
        > Bob feed Alice 4
        Alice food 10, Bob holds 1
        > /feedfriend cooldown -1
        Long must not be less than 0, found -1
        > /feedfriend cooldown 2147483648
        integer overflow
        > /feedfriend cooldown 250
        [to Alice] [FeedFriend] Cooldown set to 250 ms by Server
        [to Bob] [FeedFriend] Cooldown set to 250 ms by Server
        [FeedFriend] Set cooldown to 250 ms.
        > key 297
        [screen] FeedFriend: disabled, cooldown 250 ms
        > key 297
        [screen] FeedFriend: disabled, cooldown 250 ms
        > esc
        [screen] FeedFriend: disabled, cooldown 250 ms
        > esc
        [screen] closed
        > /feedfriend stats
        A player is required to run this command here
        > /feedfriend stats Bob
        §6--- Feed Stats: Bob ---
        §aFed Others: §f0 times
        §bFed By Others: §f1 times
        """;

    @Test
    void jobsWorkFromTypedLines() {
        // Drops every line not starting with "> ", then the prefixes, so "> join Bob" becomes the
        // input line "join Bob".
        System.setIn(new ByteArrayInputStream(SESSION.replaceAll("(?m)^(?!> ).*\n", "").replace("> ", "").getBytes()));
        var stdout = System.out;
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        // Returns once main has read standard input to its end.
        Main.main(null);
        System.setOut(stdout);
        // The expected text is the session with the typed lines removed. Alice's second feed falls
        // inside the 1000 ms cooldown, so Bob stays at 14 and Alice still holds 1.
        assertEquals(SESSION.replaceAll("(?m)^> .*\n", ""), out.toString());
    }

    @Test
    void savedStatsLoadBack() {
        FeedStatsSavedData data = new FeedStatsSavedData();
        UUID id = UUID.randomUUID();
        data.incrementFedCount(id);
        data.incrementEatenCount(id);
        data.incrementEatenCount(id);
        // Loads a new instance from the saved tag, so the counts must pass through the tag. The
        // fed and eaten counts stay separate for one UUID, at 1 and 2.
        var stats = FeedStatsSavedData.load(data.save(new CompoundTag())).getStats(id);
        assertEquals(1, stats.fedCount);
        assertEquals(2, stats.eatenCount);
    }
}

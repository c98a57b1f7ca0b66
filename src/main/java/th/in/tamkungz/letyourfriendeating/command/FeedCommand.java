/*
 * Builds the /feedfriend command tree and carries out its three branches. The toggle and cooldown
 * branches change settings held by LetYourFriendEating, announce the change to every online player
 * and write it to the log. The stats branch reads one player's counters from FeedStatsSavedData.
 * Only the two setting branches go through checkPermission at level 2.
 */
package th.in.tamkungz.letyourfriendeating.command;

import com.mojang.brigadier.arguments.LongArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

public class FeedCommand {

    private static final Logger LOGGER = LogManager.getLogger("FeedFriend");

    /**
     * Returns an unregistered builder that the caller must register with the dispatcher. Each
     * executor returns 1, which Brigadier counts as one success.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> register() {
        return Commands.literal("feedfriend")
            // toggle - ต้อง permission 2 ขึ้นไป
            .then(Commands.literal("toggle")
                .requires(src -> checkPermission(src, 2))
                .executes(ctx -> {
                    var server = ctx.getSource().getServer();
                    var toggler = ctx.getSource().getTextName();

                    toggleFeedFriendEnabled(server, toggler);
                    return 1;
                })
            )
            // cooldown ms
            .then(Commands.literal("cooldown")
                .then(Commands.argument("ms", LongArgumentType.longArg(0))
                    .requires(src -> checkPermission(src, 2))
                    .executes(ctx -> {
                        // longArg(0) has already rejected negative input, so ms is zero or more.
                        long ms = LongArgumentType.getLong(ctx, "ms");
                        var server = ctx.getSource().getServer();
                        var setter = ctx.getSource().getTextName();

                        // A player who types this sees both the broadcast from setCooldownMs and
                        // the confirmation below, while the console sees only the confirmation.
                        setCooldownMs(server, ms, setter);

                        // ส่งแค่คนพิมพ์
                        ctx.getSource().sendSuccess(() ->
                            Component.literal("[FeedFriend] Set cooldown to " + ms + " ms."), false);
                        return 1;
                    })
                )
            )
            // stats - ทุกคนดูของตัวเองได้
            .then(Commands.literal("stats")
                .executes(ctx -> {
                    // Fails with a command error for non-player sources such as the console, so
                    // only players can use the bare stats form.
                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                    showStats(ctx.getSource(), player);
                    return 1;
                })
                // stats <target> - ต้องใส่ชื่อถูกต้อง
                .then(Commands.argument("target", EntityArgument.player())
                    .executes(ctx -> {
                        // Any source may view another player's counters. The selector must resolve
                        // to a single online player, or the command fails.
                        ServerPlayer target = EntityArgument.getPlayer(ctx, "target");
                        showStats(ctx.getSource(), target);
                        return 1;
                    })
                )
            );
    }

    /**
     * A player passes when the ordinal of their permission level is at least level, so level 2
     * requires the third constant or later. Every non-player source passes.
     */
    private static boolean checkPermission(CommandSourceStack source, int level) {
        if (source.isPlayer()) {
            return source.getServer()
                .getProfilePermissions(source.getPlayer().nameAndId())
                .level().ordinal() >= level;
        }
        return true;
    }

    private static void showStats(CommandSourceStack source, ServerPlayer player) {
        // When the source's level is not a ServerLevel, nothing is shown but the command still
        // returns success.
        if (source.getLevel() instanceof ServerLevel serverLevel) {
            FeedStatsSavedData data = FeedStatsSavedData.get(serverLevel);
            // Players without a record get zeroed stats, so they show 0 and 0.
            FeedStatsSavedData.PlayerStats stats = data.getStats(player.getUUID());

            source.sendSuccess(() -> Component.literal("§6--- Feed Stats: " + player.getName().getString() + " ---"), false);
            source.sendSuccess(() -> Component.literal("§aFed Others: §f" + stats.fedCount + " times"), false);
            source.sendSuccess(() -> Component.literal("§bFed By Others: §f" + stats.eatenCount + " times"), false);
        }
    }

    /**
     * สลับสถานะการเปิด/ปิดฟีเจอร์ FeedFriend
     */
    public static void toggleFeedFriendEnabled(MinecraftServer server, String togglerName) {
        boolean enabled = LetYourFriendEating.toggleFeedFriendEnabled();
        String state = enabled ? "enabled" : "disabled";
        String message = "[FeedFriend] Feature " + state + " by " + togglerName;

        server.getPlayerList().getPlayers().forEach(p -> {
            p.sendSystemMessage(Component.literal(message));
        });
        LOGGER.info("FeedFriend {} by {}", state, togglerName);
    }

    /**
     * ตั้งค่า cooldown (ms) สำหรับ FeedFriend
     */
    public static void setCooldownMs(MinecraftServer server, long ms, String setterName) {
        // toIntExact throws ArithmeticException above 2147483647. For example, 3000 sets the
        // cooldown, but 3000000000 fails before the setting changes or any message is sent.
        LetYourFriendEating.setFeedCooldownGlobal(Math.toIntExact(ms));
        String message = "[FeedFriend] Cooldown set to " + ms + " ms by " + setterName;

        server.getPlayerList().getPlayers().forEach(p -> {
            p.sendSystemMessage(Component.literal(message));
        });
        LOGGER.info("Cooldown set to {} ms by {}", ms, setterName);
    }
}

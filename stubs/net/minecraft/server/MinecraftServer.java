// Minecraft stand-in: players online and their op levels.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    public record NameAndId(String name) {}
    public record Permissions(PermissionLevel level) {}
    public enum PermissionLevel { ALL, MODERATORS, GAMEMASTERS, ADMINS, OWNERS }
    private final PlayerList playerList = new PlayerList();
    private final Map<String, Integer> opLevels = new HashMap<>();
    public PlayerList getPlayerList() { return playerList; }
    public Permissions getProfilePermissions(NameAndId player) { return new Permissions(PermissionLevel.values()[opLevels.getOrDefault(player.name(), 0)]); }
    public void join(String name, int opLevel) {
        playerList.players.add(new ServerPlayer(name));
        opLevels.put(name, opLevel);
    }
    public static class PlayerList {
        private final List<ServerPlayer> players = new ArrayList<>();
        public List<ServerPlayer> getPlayers() { return players; }
        /**
         * Throws when no player has the name; Minecraft's returns null.
         */
        public ServerPlayer getPlayerByName(String name) {
            return players.stream().filter(p -> p.getName().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No player was found"));
        }
    }
}

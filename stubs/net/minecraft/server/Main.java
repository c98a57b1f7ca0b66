// Minecraft and NeoForge stand-in host: loads the mod as NeoForge does, then plays typed lines.
package net.minecraft.server;

import net.minecraft.client.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import th.in.tamkungz.letyourfriendeating.integration.*;

public class Main {
    /**
     * Unlike Minecraft's server Main, which starts a dedicated server, this wires the mod itself,
     * then plays standard input line by line and prints each error's message.
     */
    public static void main(String[] args) {
        IEventBus modBus = BusBuilder.builder().build(), bus = NeoForge.EVENT_BUS;
        new th.in.tamkungz.letyourfriendeating.LetYourFriendEating(modBus);
        modBus.register(KeybindHandler.class);
        bus.register(ClientKeyInputHandler.class);
        modBus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        var dispatcher = bus.post(new RegisterCommandsEvent()).getDispatcher();
        var server = new MinecraftServer();
        var players = server.getPlayerList();
        var in = new java.util.Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            String[] w = line.split(" +");
            try {
                if (w[0].equals("join")) server.join(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0);
                else if (w[0].equals("key")) {
                    KeyMapping.click(Integer.parseInt(w[1]));
                    bus.post(new InputEvent.Key());
                } else if (w[0].equals("esc")) Minecraft.getInstance().gui.screen().onClose();
                else if (line.contains("/")) {
                    // A line starting with a slash runs as the console, with no player.
                    var player = line.startsWith("/") ? null : players.getPlayerByName(w[0]);
                    dispatcher.execute(line.substring(line.indexOf('/') + 1), new CommandSourceStack(server, player));
                } else if (w.length > 2 && w[1].equals("feed")) {
                    var friend = players.getPlayerByName(w[2]);
                    var stack = new ItemStack(w.length > 3 ? new net.minecraft.world.food.FoodProperties(Integer.parseInt(w[3])) : null, 1);
                    bus.post(new net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.EntityInteract(players.getPlayerByName(w[0]), stack, friend));
                    System.out.println(w[2] + " food " + friend.food + ", " + w[0] + " holds " + stack.getCount());
                } else System.out.println("Unknown line");
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }
}

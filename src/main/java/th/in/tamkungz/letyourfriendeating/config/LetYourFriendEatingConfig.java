package th.in.tamkungz.letyourfriendeating.config;

/**
 * The client's copy of the server's settings, with the server's defaults until the first sync.
 */
public class LetYourFriendEatingConfig {

    public static boolean enabled = true;
    public static int cooldown = 1000;

    public static void setServerConfig(boolean serverEnabled, int serverCooldown) {
        enabled = serverEnabled;
        cooldown = serverCooldown;
    }
}

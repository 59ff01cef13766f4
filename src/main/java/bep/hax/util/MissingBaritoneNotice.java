package bep.hax.util;

import bep.hax.Bep;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.events.world.TickEvent;
import meteordevelopment.meteorclient.utils.player.ChatUtils;
import meteordevelopment.meteorclient.utils.render.MeteorToast;
import meteordevelopment.orbit.EventHandler;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Tells the player that BepHax did not start because Baritone is missing: an error block in the
 * log, a toast shortly after startup and a chat notice once the player is in a world.
 */
public final class MissingBaritoneNotice {
	private static final MissingBaritoneNotice INSTANCE = new MissingBaritoneNotice();

	private static final String TOAST_TITLE = "BepHax is disabled";
	private static final String TOAST_TEXT = "Baritone is missing";

	private static final long TOAST_DURATION = 15_000L;
	/**
	 * Counts post-tick events from subscription, so the toast fires on the twentieth tick, even
	 * before a world loads.
	 */
	private static final int TOAST_DELAY = 20;

	// Ticks after joining a world before the chat notice is sent.
	private static final int CHAT_DELAY = 40;

	private int toastDelay = TOAST_DELAY;
	private boolean inGame;
	private int chatDelay;

	private MissingBaritoneNotice() {
	}

	public static void install() {
		Bep.LOG.error("################ BEPHAX DID NOT START ################");
		Bep.LOG.error("# Baritone is not installed.");
		Bep.LOG.error("# {}", installLine());
		Bep.LOG.error("#####################################################");

		MeteorClient.EVENT_BUS.subscribe(INSTANCE);
	}

	// The Minecraft version is read from the running game.
	private static String installLine() {
		String mcVersion = FabricLoader.getInstance().getModContainer("minecraft")
			.map(mod -> mod.getMetadata().getVersion().getFriendlyString())
			.orElse("your Minecraft version");

		return "Install Baritone for " + mcVersion + " into your mods folder, then restart the game. Guide: meteorclient.com/faq/baritone";
	}

	@EventHandler
	private void onTick(TickEvent.Post event) {
		// The counter stops at 0, so the toast shows at most once.
		if (toastDelay > 0 && --toastDelay == 0) showToast();

		// Leaving the world resets inGame, so every new join restarts the countdown and the chat
		// notice repeats.
		if (MeteorClient.mc.field_1724 == null) {
			inGame = false;
			return;
		}
		if (!inGame) {
			inGame = true;
			chatDelay = CHAT_DELAY;
		}
		if (chatDelay > 0 && --chatDelay == 0) {
			ChatUtils.errorPrefix("BepHax", "BepHax did not start: Baritone is not installed.");
			ChatUtils.errorPrefix("BepHax", installLine());
		}
	}

	private void showToast() {
		// A failure is logged rather than thrown, so the tick handler keeps running.
		try {
			MeteorClient.mc.method_1566().method_1999(new MeteorToast.Builder(TOAST_TITLE)
				.text(TOAST_TEXT)
				.duration(TOAST_DURATION)
				.build());
		} catch (Throwable e) {
			Bep.LOG.warn("Could not show the missing Baritone toast", e);
		}
	}
}

package bep.hax.util;

import bep.hax.Bep;
import bep.hax.config.BepSystem;

import meteordevelopment.meteorclient.MeteorClient;
import meteordevelopment.meteorclient.events.world.TickEvent;
import meteordevelopment.meteorclient.utils.player.ChatUtils;
import meteordevelopment.meteorclient.utils.render.MeteorToast;
import meteordevelopment.orbit.EventHandler;

/**
 * One-time notice that Velocity's removed Grim modes now run as {@code GRIM_SKIP}: a log line, a
 * toast shortly after startup and a chat warning once the player is in a world, after which the
 * notice is marked as shown.
 */
public final class VelocityModeNotice {
	private static final VelocityModeNotice INSTANCE = new VelocityModeNotice();
	/**
	 * Keeps a second install() call from logging again or subscribing twice.
	 */
	private static boolean installed;

	private static final String TOAST_TITLE = "Velocity mode changed";
	private static final String TOAST_TEXT = "GRIM_V3 is gone, now GRIM_SKIP";

	private static final long TOAST_DURATION = 15_000L;
	private static final int TOAST_DELAY = 20;
	private static final int CHAT_DELAY = 40;

	private int toastDelay = TOAST_DELAY;
	private boolean inGame;
	private int chatDelay;
	private boolean said;

	private VelocityModeNotice() {
	}

	public static void install() {
		if (installed) return;
		installed = true;

		Bep.LOG.warn("Velocity was saved on a removed Grim mode (GRIM/GRIM_V3); it now runs GRIM_SKIP.");
		MeteorClient.EVENT_BUS.subscribe(INSTANCE);
	}

	@EventHandler
	private void onTick(TickEvent.Post event) {
		// Ignores any tick that still arrives once the notice is done.
		if (said) return;

		if (toastDelay > 0 && --toastDelay == 0) showToast();

		if (MeteorClient.mc.field_1724 == null) {
			inGame = false;
			return;
		}
		// Each new join restarts the 40-tick countdown, so leaving before it ends postpones the
		// notice.
		if (!inGame) {
			inGame = true;
			chatDelay = CHAT_DELAY;
		}

		if (chatDelay > 0 && --chatDelay == 0) {
			ChatUtils.warningPrefix("BepHax", "Velocity's GRIM and GRIM_V3 modes were removed - yours is now on GRIM_SKIP, the only mode the server forgives.");
			ChatUtils.warningPrefix("BepHax", "It takes knockback in full outside its exemption: read the mode's description in Velocity > Advanced Modes before you fight on it.");

			// Marks the notice done and unsubscribes, then tells BepSystem that it was shown.
			said = true;
			MeteorClient.EVENT_BUS.unsubscribe(this);

			BepSystem.get().velocityNoticeShown();
		}
	}

	private void showToast() {
		try {
			MeteorClient.mc.method_1566().method_1999(new MeteorToast.Builder(TOAST_TITLE)
				.text(TOAST_TEXT)
				.duration(TOAST_DURATION)
				.build());
		} catch (Throwable e) {
			Bep.LOG.warn("Could not show the Velocity mode toast", e);
		}
	}
}

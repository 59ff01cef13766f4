package bep.hax.util;

import bep.hax.config.BepSettings;

/**
 * Paces catch-up ticks while armed: at most three ticks are allowed within a 60ms window, and the
 * ticks refused are counted as deferred until {@link #takeDeferred()} collects them.
 */
public final class TickPacer {
	private static final int MAX_TICKS = 3;
	private static final long WINDOW_NANOS = 60_000_000L;
	// How long the pacing stays armed after arm().
	private static final long ARM_NANOS = 10_000_000_000L;

	/**
	 * Ring buffer of the last three tick times. A 0 marks a slot that has not been written yet.
	 */
	private static final long[] recent = new long[MAX_TICKS];
	private static int head;
	/**
	 * Starts at the current time, so pacing stays off until arm() is called.
	 */
	private static long armedUntil = System.nanoTime();
	private static int deferred;
	private static int clientTicks;

	private TickPacer() {
	}

	/** Returns the number of refused ticks and resets it. */
	public static int takeDeferred() {
		int count = deferred;
		deferred = 0;
		return count;
	}

	public static void arm() {
		armedUntil = System.nanoTime() + ARM_NANOS;
	}

	public static boolean isArmed() {
		// Compared by difference, so the check still holds when nanoTime wraps around.
		return BepSettings.catchUpPacing() && System.nanoTime() - armedUntil < 0L;
	}

	public static void onTick() {
		clientTicks++;
		recent[head] = System.nanoTime();
		head = (head + 1) % MAX_TICKS;
	}

	/** Total ticks {@link #onTick()} has recorded. */
	public static int clientTick() {
		return clientTicks;
	}

	/** How many of {@code wanted} ticks may run now; the rest are added to the deferred count. */
	public static int allow(int wanted) {
		// Non-positive requests pass through unchanged, and nothing is deferred while disarmed.
		if (wanted <= 0 || !isArmed()) return wanted;

		long now = System.nanoTime();
		int inWindow = 0;
		for (long time : recent) {
			if (time != 0L && now - time < WINDOW_NANOS) inWindow++;
		}

		// For example, with two ticks in the last 60ms and 5 wanted, 1 is allowed and the deferred
		// count grows by 4.
		int allowed = Math.max(0, Math.min(wanted, MAX_TICKS - inWindow));
		deferred += wanted - allowed;
		return allowed;
	}
}

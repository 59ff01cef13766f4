package bep.hax.util.stash;

import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

/**
 * Every kind of container the stash detector counts: its label, symbol, weight, flags, and the
 * {@link StashChunk} field it is counted in.
 */
public enum ContainerKind {
	/**
	 * Arguments are label, symbol, default weight, playerOnly, storage, entityBorne, then the
	 * StashChunk field read and written.
	 */
	CHEST("Chests", "📦", 2, false, true, false, c -> c.chests, (c, n) -> c.chests = n),
	TRAPPED_CHEST("Trapped chests", "🪤", 8, false, true, false, c -> c.trappedChests, (c, n) -> c.trappedChests = n),
	BARREL("Barrels", "🛢", 2, false, true, false, c -> c.barrels, (c, n) -> c.barrels = n),
	SHULKER("Shulker boxes", "🎁", 10, true, true, false, c -> c.shulkers, (c, n) -> c.shulkers = n),
	ENDER_CHEST("Ender chests", "☁", 8, false, true, false, c -> c.enderChests, (c, n) -> c.enderChests = n),
	FURNACE("Furnaces", "🔥", 1, false, true, false, c -> c.furnaces, (c, n) -> c.furnaces = n),
	DISPENSER("Dispensers", "⬇", 3, false, true, false, c -> c.dispensersDroppers, (c, n) -> c.dispensersDroppers = n),
	HOPPER("Hoppers", "⏬", 5, false, true, false, c -> c.hoppers, (c, n) -> c.hoppers = n),
	BREWING_STAND("Brewing stands", "🧪", 4, false, true, false, c -> c.brewingStands, (c, n) -> c.brewingStands = n),
	CRAFTER("Crafters", "🔧", 6, true, true, false, c -> c.crafters, (c, n) -> c.crafters = n),

	DECORATED_POT("Decorated pots", "🏺", 1, false, true, false, c -> c.decoratedPots, (c, n) -> c.decoratedPots = n),
	CHISELED_BOOKSHELF("Chiseled bookshelves", "📚", 2, true, true, false, c -> c.chiseledBookshelves, (c, n) -> c.chiseledBookshelves = n),

	// Not storage.
	BEACON("Beacons", "🔆", 12, true, false, false, c -> c.beacons, (c, n) -> c.beacons = n),
	CONDUIT("Conduits", "🌀", 10, true, false, false, c -> c.conduits, (c, n) -> c.conduits = n),
	ENCHANTING_TABLE("Enchanting tables", "✨", 4, true, false, false, c -> c.enchantingTables, (c, n) -> c.enchantingTables = n),
	JUKEBOX("Jukeboxes", "🎵", 3, true, false, false, c -> c.jukeboxes, (c, n) -> c.jukeboxes = n),

	LECTERN("Lecterns", "📖", 1, false, false, false, c -> c.lecterns, (c, n) -> c.lecterns = n),
	SKULL("Heads", "💀", 3, false, false, false, c -> c.skulls, (c, n) -> c.skulls = n),
	BANNER("Banners", "🚩", 1, false, false, false, c -> c.banners, (c, n) -> c.banners = n),
	SIGN("Signs", "🪧", 2, false, false, false, c -> c.signs, (c, n) -> c.signs = n),
	HANGING_SIGN("Hanging signs", "🪝", 3, true, false, false, c -> c.hangingSigns, (c, n) -> c.hangingSigns = n),

	// Entity-borne kinds.
	MAP_FRAME("Map frames", "🗺", 6, true, false, true, c -> c.mapItemFrames, (c, n) -> c.mapItemFrames = n),
	/**
	 * Shares SHULKER's symbol but is counted in its own field.
	 */
	FRAMED_SHULKER("Framed shulker boxes", "🎁", 10, true, false, true, c -> c.framedShulkers, (c, n) -> c.framedShulkers = n),
	ITEM_FRAME("Item frames", "🖼", 1, false, false, true, c -> c.itemFrames, (c, n) -> c.itemFrames = n),
	STASIS_PEARL("Stasis pearls", "👁", 15, true, false, true, c -> c.enderPearls, (c, n) -> c.enderPearls = n),
	NAMED_ENTITY("Named entities", "🏷", 3, true, false, true, c -> c.namedEntities, (c, n) -> c.namedEntities = n);

	/**
	 * Cached once because values() builds a new array on every call. Callers share this array.
	 */
	public static final ContainerKind[] VALUES = values();

	public final String label;
	public final String symbol;
	/** Default weight of one of these. */
	public final int weight;
	/**
	 * Player-only kinds are left out of StashChunk.naturalScore, so they score only in the player
	 * share.
	 */
	public final boolean playerOnly;
	/** Whether this kind counts as storage. */
	public final boolean storage;
	/** Whether this kind is counted from entities rather than blocks. */
	public final boolean entityBorne;

	private final ToIntFunction<StashChunk> getter;
	private final ObjIntConsumer<StashChunk> setter;

	ContainerKind(String label, String symbol, int weight, boolean playerOnly, boolean storage, boolean entityBorne, ToIntFunction<StashChunk> getter, ObjIntConsumer<StashChunk> setter) {
		this.label = label;
		this.symbol = symbol;
		this.weight = weight;
		this.playerOnly = playerOnly;
		this.storage = storage;
		this.entityBorne = entityBorne;
		this.getter = getter;
		this.setter = setter;
	}

	public int count(StashChunk chunk) {
		return getter.applyAsInt(chunk);
	}

	public void set(StashChunk chunk, int value) {
		setter.accept(chunk, value);
	}

	/**
	 * Adds to the current count. For example, 3 chests plus 2 gives 5.
	 */
	public void add(StashChunk chunk, int value) {
		setter.accept(chunk, getter.applyAsInt(chunk) + value);
	}
}

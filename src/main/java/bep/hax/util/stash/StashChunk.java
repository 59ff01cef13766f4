package bep.hax.util.stash;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1923;

/**
 * Persisted stash record for one chunk.
 *
 * The score has a natural share (non-player-only containers above their allowance, up to what the
 * structure markers and blind allowances excuse) and a player share (the surplus above what is
 * excused, the player bonus and the density bonus).
 */
public class StashChunk {
	public class_1923 chunkPos;
	/**
	 * Centre block of the chunk. It is transient and recomputed by calculatePos().
	 */
	public transient int x, z;
	public String dimension = "overworld";

	public int chests, trappedChests, barrels, shulkers,
		enderChests,
		furnaces, dispensersDroppers, hoppers, brewingStands, crafters,
		decoratedPots, chiseledBookshelves,
		beacons, conduits, enchantingTables, jukeboxes,
		lecterns, skulls,
		banners, signs, hangingSigns,
		mapItemFrames, framedShulkers, itemFrames, enderPearls,
		namedEntities;

	/**
	 * Bit flags: merge() ORs them together, and they are passed as markerMask.
	 */
	public int markers;

	/** Bonus added to the player share of the score. */
	public int playerBonus;
	/** Density value; everything above {@link #DENSITY_FLOOR} adds to the score. */
	public int density;

	public int anchorX, anchorY, anchorZ;
	public long firstSeen, lastSeen;
	public String label;
	/** The score this chunk was last alerted at. */
	public int alertedScore;

	public StashChunk() {
	}

	public StashChunk(class_1923 chunkPos) {
		this.chunkPos = chunkPos;
		calculatePos();
	}

	public void calculatePos() {
		// For example, chunk x 3 gives 3 * 16 + 8 = 56.
		x = this.chunkPos.field_9181 * 16 + 8;
		z = this.chunkPos.field_9180 * 16 + 8;

		// An anchor at x = 0, z = 0 counts as unset and is replaced by the centre, with Y 64 if Y
		// is also 0.
		if (anchorX == 0 && anchorZ == 0) {
			anchorX = x;
			anchorZ = z;
			if (anchorY == 0) anchorY = 64;
		}
	}

	/**
	 * The vanilla share of the score: per non-player-only kind, the count between its allowance and
	 * what is excused scores weight each. A merged record returns its precomputed sum.
	 */
	public int naturalScore(StashTuning tuning, int markerMask) {
		// A merged record returns the sum computed in merge() and ignores both tuning and
		// markerMask.
		if (mergedNatural >= 0) return mergedNatural;

		int total = 0;
		for (ContainerKind kind : ContainerKind.VALUES) {
			if (kind.playerOnly) continue;

			// The blind allowance is left out here, so counts between this allowance and excused()
			// score as natural.
			int allowance = Math.max(StructureMarker.allowance(markerMask, kind), tuning.free(kind));

			int ceiling = excused(tuning, kind, markerMask);

			// For example, 10 chests, allowance 4, excused 8 and weight 2 give (8 - 4) * 2 = 8.
			// The 2 above 8 score as surplus instead.
			total += Math.max(0, Math.min(kind.count(this), ceiling) - allowance) * tuning.weight(kind);
		}

		return total;
	}

	/**
	 * The player share of the score: the player bonus, the surplus above what is excused and the
	 * density bonus.
	 */
	public int playerScore(StashTuning tuning) {
		// A merged record uses its members' summed surplus.
		int surplus = mergedSurplus >= 0 ? mergedSurplus : surplus(tuning, markers);

		return playerBonus + surplus + densityBonus();
	}

	/** Per kind, the count above what is excused, times its weight. */
	private int surplus(StashTuning tuning, int markerMask) {
		int total = 0;
		for (ContainerKind kind : ContainerKind.VALUES) {
			// Player-only kinds count here too, against the same allowances.
			total += Math.max(0, kind.count(this) - excused(tuning, kind, markerMask)) * tuning.weight(kind);
		}

		return total;
	}

	// The largest of the structure allowance, the blind allowance and the configured free count.
	private static int excused(StashTuning tuning, ContainerKind kind, int markerMask) {
		int allowance = Math.max(StructureMarker.allowance(markerMask, kind), StructureMarker.blindAllowance(kind));
		return Math.max(allowance, tuning.free(kind));
	}

	/**
	 * Density above the floor, weighted and capped. A chunk below the floor gains nothing.
	 */
	public int densityBonus() {
		// For example, density 20 gives (20 - 6) * 3 = 42, while density 30 gives 72, capped at
		// 60.
		return Math.min(DENSITY_CAP_BONUS, Math.max(0, density - DENSITY_FLOOR) * DENSITY_WEIGHT);
	}

	public int score(StashTuning tuning, int markerMask) {
		// The natural share uses markerMask, but the player share always uses this record's own
		// markers.
		return naturalScore(tuning, markerMask) + playerScore(tuning);
	}

	/**
	 * Total number of counted containers of every kind.
	 */
	public int getTotal() {
		int total = 0;
		for (ContainerKind kind : ContainerKind.VALUES) {
			total += kind.count(this);
		}
		return total;
	}

	public boolean countsEqual(StashChunk other) {
		if (other == null) return false;
		for (ContainerKind kind : ContainerKind.VALUES) {
			if (kind.count(this) != kind.count(other)) return false;
		}
		return markers == other.markers
			&& playerBonus == other.playerBonus && density == other.density;
	}

	public StashChunk copy() {
		// Built through the constructor, so x and z are derived. Counts start at 0, so add() acts
		// as set() here.
		StashChunk r = new StashChunk(chunkPos);
		r.dimension = dimension;
		for (ContainerKind kind : ContainerKind.VALUES) {
			kind.add(r, kind.count(this));
		}
		r.markers = markers;
		r.playerBonus = playerBonus;
		r.density = density;
		r.anchorX = anchorX;
		r.anchorY = anchorY;
		r.anchorZ = anchorZ;
		r.firstSeen = firstSeen;
		r.lastSeen = lastSeen;
		r.label = label;
		r.alertedScore = alertedScore;
		// Carry the merged sums along.
		r.mergedNatural = mergedNatural;
		r.mergedSurplus = mergedSurplus;
		return r;
	}

	public void copyEntityCountsFrom(StashChunk source) {
		for (ContainerKind kind : ContainerKind.VALUES) {
			// Only entity-borne counts are copied. Block counts, markers and everything else stay
			// as they are.
			if (kind.entityBorne) kind.set(this, kind.count(source));
		}
	}

	/**
	 * Takes a scan's non-entity-borne counts, markers, player bonus, density and anchor; the
	 * entity-borne counts are kept. The label is taken only when the scan has one.
	 */
	public void adoptScan(StashChunk scan) {
		for (ContainerKind kind : ContainerKind.VALUES) {
			if (!kind.entityBorne) kind.set(this, kind.count(scan));
		}

		markers = scan.markers;

		playerBonus = scan.playerBonus;
		density = scan.density;

		anchorX = scan.anchorX;
		anchorY = scan.anchorY;
		anchorZ = scan.anchorZ;

		if (scan.label != null) label = scan.label;
	}

	/**
	 * Density scoring: each point above the floor is worth the weight, up to the cap.
	 */
	public static final int DENSITY_FLOOR = 6;
	private static final int DENSITY_WEIGHT = 3;
	private static final int DENSITY_CAP_BONUS = 60;

	/**
	 * Cap on the summed player bonus of a merged cluster.
	 */
	private static final int MAX_CLUSTER_PLAYER_BONUS = 30;

	/**
	 * Folds one connected cluster into a single record: counts and player bonuses are summed (the
	 * bonus capped), markers are combined, density is the maximum, and the position and anchor come
	 * from the best-scoring member.
	 */
	public static StashChunk merge(List<StashChunk> cluster, StashTuning tuning) {
		// cluster must not be empty, because getFirst() throws on an empty list.
		StashChunk result = new StashChunk(cluster.getFirst().chunkPos);
		result.dimension = cluster.getFirst().dimension;

		for (StashChunk member : cluster) {
			result.markers |= member.markers;

			result.playerBonus += member.playerBonus;

			result.density = Math.max(result.density, member.density);

			for (ContainerKind kind : ContainerKind.VALUES) {
				kind.add(result, kind.count(member));
			}
		}
		// The cap applies after summing, so bonuses of 20, 15 and 5 give 30, not 40.
		result.playerBonus = Math.min(result.playerBonus, MAX_CLUSTER_PLAYER_BONUS);

		// The group's natural score and surplus are the sums of each member's own, each scored
		// against its own markers.
		result.mergedNatural = 0;
		result.mergedSurplus = 0;
		for (StashChunk member : cluster) {
			result.mergedNatural += member.naturalScore(tuning, member.markers);
			result.mergedSurplus += member.surplus(tuning, member.markers);
		}

		// The anchor: whatever scores best on its own is where the group points.
		int bestScore = Integer.MIN_VALUE;
		for (StashChunk member : cluster) {
			int memberScore = member.score(tuning, member.markers);
			// Strict > keeps the earliest member on a tie.
			if (memberScore > bestScore) {
				bestScore = memberScore;
				result.chunkPos = member.chunkPos;
				result.anchorX = member.anchorX;
				result.anchorY = member.anchorY;
				result.anchorZ = member.anchorZ;
			}
		}

		// Earliest discovery, latest sighting, first label found.
		for (StashChunk member : cluster) {
			// A firstSeen of 0 counts as unknown and is skipped.
			if (member.firstSeen > 0 && (result.firstSeen == 0 || member.firstSeen < result.firstSeen)) {
				result.firstSeen = member.firstSeen;
			}
			result.lastSeen = Math.max(result.lastSeen, member.lastSeen);

			if (result.label == null && member.label != null) result.label = member.label;
		}

		// Recomputes x and z from the winning chunkPos. The copied anchor is kept unless it is at
		// x = 0, z = 0.
		result.calculatePos();
		return result;
	}

	// Precomputed member sums of a merged record; -1 when the record is not merged.
	private transient int mergedNatural = -1;
	private transient int mergedSurplus = -1;

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		StashChunk that = (StashChunk) o;
		// Identity is position and dimension only, so a merged record equals a member record at
		// the same chunk.
		return Objects.equals(chunkPos, that.chunkPos) && Objects.equals(dimension, that.dimension);
	}

	@Override
	public int hashCode() {
		return Objects.hash(chunkPos, dimension);
	}
}

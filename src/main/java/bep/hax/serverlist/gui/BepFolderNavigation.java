package bep.hax.serverlist.gui;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the id of the server-list folder currently shown; {@code null} when none is open.
 */
public interface BepFolderNavigation {
	/**
	 * These defaults keep no state, so the id stays null unless an implementer overrides both
	 * methods.
	 */
	default @Nullable String bep$getCurrentFolderId() {
		return null;
	}

	default void bep$setCurrentFolderId(@Nullable String folderId) {
	}
}

/*
 * Collects the fields of a PlayerCommand and builds it. build requires that exactly one of
 * sessionCommand or playerCommand is set, with -1 meaning unset. When no command group was given,
 * build derives a single-slot group from playerCommand.
 */
package unnamed;

import android.os.Bundle;

public final class PlayerCommandBuilder {
	public Object sessionCommand;
	public int playerCommand;
	public final Object extras;
	public int commandCode;
	public boolean enabled;
	public Object commandGroup;
	public Object player;

	/**
	 * Sets active on the given player and keeps extras as the passed source. enabled starts false
	 * here, but true in the no-argument constructor.
	 */
	public PlayerCommandBuilder(DynamicLength player, CommandSource command, ExtrasSource extras, boolean active, int playerCommand) {
		super();
		this.player = player;
		this.enabled = false;
		this.commandCode = 0;
		this.commandGroup = null;
		this.sessionCommand = command;
		this.extras = extras;
		player.active = active;
		this.playerCommand = playerCommand;
	}

	public PlayerCommandBuilder() {
		this.commandCode = 0;
		this.extras = Bundle.EMPTY;
		this.playerCommand = -1;
		this.enabled = true;
	}

	public PlayerCommand build() {
		Assertions.checkState("Exactly one of sessionCommand and playerCommand should be set",
				(this.sessionCommand == null) != (this.playerCommand == -1));
		if (this.commandGroup == null) {
			int cmdcode = this.playerCommand;
			int slot;
			// Slot mapping: 1 gives 1; 6, 7 and 11 give 2; 8, 9 and 12 give 3; anything else,
			// including -1, gives 6.
			if (cmdcode != 1) {
				if (cmdcode != 11 && cmdcode != 7) {
					slot = 6;
					if (cmdcode != 6) {
						if (cmdcode == 12 || cmdcode == 9 || cmdcode == 8) {
							slot = 3;
						}
					} else {
						slot = 2;
					}
				} else {
					slot = 2;
				}
			} else {
				slot = 1;
			}
			this.commandGroup = new CommandGroup(new int[]{slot}, 1);
		}
		return new PlayerCommand((SessionCommand) this.sessionCommand, this.playerCommand, this.commandCode, (Bundle) this.extras, this.enabled, (CommandGroup) this.commandGroup, this.player);
	}
}

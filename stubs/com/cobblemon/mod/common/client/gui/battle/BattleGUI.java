// Stand-in for Cobblemon's battle screen: the move selection only needs it to exist.
package com.cobblemon.mod.common.client.gui.battle;

public class BattleGUI {
}

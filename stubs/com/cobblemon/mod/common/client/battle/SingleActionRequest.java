// Stand-in for Cobblemon's request for one battler's action: the battler and the gimmicks it may use.
package com.cobblemon.mod.common.client.battle;

import java.util.List;

public record SingleActionRequest(ActiveClientBattlePokemon activePokemon, List<String> gimmickIds) {
    public ActiveClientBattlePokemon getActivePokemon() {
        return activePokemon;
    }
}

// Stand-in for Cobblemon's elemental type: only its name.
package com.cobblemon.mod.common.api.types;

public record ElementalType(String name) {
}

// Stand-in for Cobblemon's tera type that is an elemental type.
package com.cobblemon.mod.common.api.types.tera.elemental;

import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.api.types.tera.TeraType;

public record ElementalTypeTeraType(ElementalType type) implements TeraType {
    public ElementalType getType() {
        return type;
    }
}

// Stand-in for Fabric Loader: reads fabric.mod.json, applies its mixin configs with the real Mixin
// as classes load, calls the client entry points, then runs the game's main class.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ClientModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class Loader {
    static Instrumentation instrumentation;
    /** What Mixin threw while transforming; the JVM would otherwise load those classes unchanged. */
    public static final List<Throwable> TRANSFORM_ERRORS = new ArrayList<>();

    public static void launch() throws Exception {
        instrumentation = ByteBuddyAgent.install();
        JsonObject mod = new JsonParser().parse(new InputStreamReader(
            ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((HostService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
                                    byte[] bytes) {
                if (loader == null || redefined != null) return null;
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable error) {
                    // When Mixin throws, Fabric Loader fails to load the class; here the error is
                    // only recorded, and main rethrows the first one after the game's main class
                    // has returned.
                    TRANSFORM_ERRORS.add(error);
                    return null;
                }
            }
        });
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                .onInitializeClient();
        }
    }

    /** Launches, then runs the main class named by the first argument with the rest. */
    public static void main(String[] args) throws Throwable {
        launch();
        Class.forName(args[0]).getMethod("main", String[].class)
            .invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
        if (!TRANSFORM_ERRORS.isEmpty()) throw TRANSFORM_ERRORS.get(0);
    }
}

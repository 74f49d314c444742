// Stand-in for Fabric Loader's Knot client launch: reads fabric.mod.json, applies the mixins with Mixin, calls the entrypoints and starts the game.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

/**
 * Reads the one fabric.mod.json found on the classpath, whereas Fabric Loader discovers every mod
 * on the classpath and in the mods folder.
 */
public class Knot extends ClassLoader {
    private static final List<String> PARENT_FIRST = List.of("java.", "javax.", "jdk.", "sun.", "org.spongepowered.",
            "org.objectweb.asm.", "com.google.", "org.slf4j.", "org.junit.", "net.fabricmc.api.", "net.fabricmc.loader.");
    private static final Knot LOADER = new Knot();
    private static IMixinTransformer transformer;

    private Knot() {
        super(Knot.class.getClassLoader());
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            if (PARENT_FIRST.stream().anyMatch(name::startsWith)) return super.loadClass(name, resolve);
            byte[] bytes = transformer.transformClassBytes(name, name, read(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private static byte[] read(String name) throws ClassNotFoundException {
        try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static Object create(JsonElement entrypoint) throws Exception {
        // Takes the entrypoint as a bare class name built with its no-argument constructor; Fabric
        // also accepts Class::member references and objects naming a language adapter.
        return LOADER.loadClass(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        JsonObject mod = new JsonParser().parse(new InputStreamReader(LOADER.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        // Each mixins entry must be a string here; Fabric also accepts objects giving a config and
        // an environment.
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            if (LOADER.getResource(config.getAsString()) == null) throw new IllegalStateException("Mixin config " + config + " not found");
            Mixins.addConfiguration(config.getAsString());
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(entrypoint)).onInitialize();
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        LOADER.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
        @Override
        public void offer(IMixinInternal internal) {
            super.offer(internal);
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        }

        @Override
        protected ILogger createLogger(String name) {
            return new LoggerAdapterConsole(name);
        }

        public String getName() {
            return "Knot";
        }

        public boolean isValid() {
            return true;
        }

        public IClassProvider getClassProvider() {
            return this;
        }

        public IClassBytecodeProvider getBytecodeProvider() {
            return this;
        }

        public ITransformerProvider getTransformerProvider() {
            return null;
        }

        public IClassTracker getClassTracker() {
            return null;
        }

        public IMixinAuditTrail getAuditTrail() {
            return null;
        }

        public Collection<String> getPlatformAgents() {
            return List.of();
        }

        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleVirtual(getName());
        }

        public InputStream getResourceAsStream(String name) {
            return LOADER.getResourceAsStream(name);
        }

        public URL[] getClassPath() {
            return new URL[0];
        }

        public Class<?> findClass(String name) throws ClassNotFoundException {
            return LOADER.loadClass(name);
        }

        public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, LOADER);
        }

        public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
            return Class.forName(name, initialize, LOADER.getParent());
        }

        public ClassNode getClassNode(String name) throws ClassNotFoundException {
            return getClassNode(name, true, 0);
        }

        public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
            return getClassNode(name, runTransformers, 0);
        }

        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(read(name)).accept(node, readerFlags);
            return node;
        }
    }

    public static class Properties implements IGlobalPropertyService {
        private final Map<IPropertyKey, Object> values = new HashMap<>();

        private record Key(String name) implements IPropertyKey {
        }

        public IPropertyKey resolveKey(String name) {
            return new Key(name);
        }

        public <T> T getProperty(IPropertyKey key) {
            return getProperty(key, null);
        }

        public void setProperty(IPropertyKey key, Object value) {
            values.put(key, value);
        }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) {
            return (T) values.getOrDefault(key, defaultValue);
        }

        public String getPropertyString(IPropertyKey key, String defaultValue) {
            return getProperty(key, defaultValue);
        }
    }
}

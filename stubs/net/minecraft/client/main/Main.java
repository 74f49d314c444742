// Stand-in for Minecraft's client main: a console that plays the game one command a line.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import moriyashiine.nycto.client.renderer.entity.DarkFormRenderer;
import moriyashiine.nycto.client.renderer.entity.model.DarkFormModel;
import moriyashiine.nycto.client.renderer.entity.state.DarkFormRenderState;
import moriyashiine.nycto.common.component.entity.SunExposureComponent;
import moriyashiine.nycto.common.world.entity.monster.DarkForm;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Matrix4f;

public class Main {
    private static final Minecraft CLIENT = new Minecraft();
    private static final Level LEVEL = new Level();
    private static SunExposureComponent sun;

    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            try {
                run(words);
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
        }
    }

    private static void run(String[] words) {
        switch (words[0]) {
            case "" -> { }
            case "join" -> sun = new SunExposureComponent(CLIENT.player = new Player(LEVEL));
            case "time" -> LEVEL.dayTime = words[1].equals("day") ? 1000 : 13000;
            case "hold" -> {
                ItemStack stack = stack(words[2]);
                if (words[1].equals("main")) CLIENT.player.mainHand = stack;
                else CLIENT.player.offHand = stack;
            }
            case "tick" -> {
                // A tick here only advances the exposure component and the end-tick listeners, far
                // less than Minecraft's client tick.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    if (sun != null) sun.tick();
                    ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(CLIENT));
                }
                if (sun != null) System.out.println("exposed=" + sun.isExposed() + " exposureTime=" + sun.getExposureTime());
            }
            case "tab" -> {
                List<Item> items = new ArrayList<>();
                CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).listeners.forEach(listener -> listener.modifyOutput(items::add));
                items.forEach(item -> System.out.println(BuiltInRegistries.ITEM.getKey(item) + " stacksTo=" + item.maxStackSize));
            }
            case "press" -> KeyMappingHelper.MAPPINGS.stream().filter(mapping -> mapping.name.equals(words[1])).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("unknown key mapping: " + words[1])).clickCount++;
            case "darkform" -> {
                DarkForm form = new DarkForm(LEVEL);
                form.mainArm = HumanoidArm.valueOf(words[1].toUpperCase());
                form.mainHand = stack(words[2]);
                form.offHand = stack(words[3]);
                form.crouching = List.of(words).contains("crouching");
                form.sprinting = List.of(words).contains("sprinting");
                DarkFormRenderState state = new DarkFormRenderState();
                new DarkFormRenderer().extractRenderState(form, state, 1.0F);
                for (HumanoidArm arm : HumanoidArm.values()) {
                    PoseStack poseStack = new PoseStack();
                    new DarkFormModel().translateToHand(state, arm, poseStack);
                    Matrix4f m = poseStack.pose;
                    System.out.println(arm + ":");
                    for (int row = 0; row < 4; row++) {
                        System.out.printf("%.3f %.3f %.3f %.3f%n", m.get(0, row), m.get(1, row), m.get(2, row), m.get(3, row));
                    }
                }
            }
            default -> throw new IllegalArgumentException("unknown command: " + words[0]);
        }
    }

    private static ItemStack stack(String id) {
        if (id.equals("empty")) return ItemStack.EMPTY;
        String[] parts = id.split(":", 2);
        Item item = parts.length < 2 ? null : BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(parts[0], parts[1]));
        if (item == null) throw new IllegalArgumentException("unknown item: " + id);
        return new ItemStack(item);
    }
}

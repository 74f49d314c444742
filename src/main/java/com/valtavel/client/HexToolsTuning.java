/*
 * Holds a static, mutable table of transform values keyed by arm and then pose, seeded with
 * defaults, together with the current arm, pose and field selection used for live editing. The
 * cycle methods move the selection, while adjust and currentValue write and read the one number
 * that the selection points at, and printAll dumps the whole table. get and resolve return the
 * same objects that adjust changes, so edits show up immediately in every later lookup.
 */
package com.valtavel.client;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.entity.HumanoidArm;

public class HexToolsTuning {

    /**
     * A mutable holder of three offsets, a uniform scale and three rotations. Fields are public
     * and are changed in place by adjust and by the seeding block.
     */
    public static class TransformValues {
        public double offsetX;
        public double offsetY;
        public double offsetZ;
        public float scale;
        public float rotateX;
        public float rotateY;
        public float rotateZ;

        /**
         * Rotations always start at zero here, and the static block sets them afterwards with
         * separate assignments.
         */
        public TransformValues(double offsetX, double offsetY, double offsetZ, float scale) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            this.offsetZ = offsetZ;
            this.scale = scale;
            this.rotateX = 0.0F;
            this.rotateY = 0.0F;
            this.rotateZ = 0.0F;
        }

        /**
         * Offsets and scale print with three decimals and rotations with one, matching the
         * 1-degree rotation step.
         */
        public String print() {
            return String.format(
                    "offsetX=%.3f offsetY=%.3f offsetZ=%.3f scale=%.3f rotateX=%.1f rotateY=%.1f rotateZ=%.1f",
                    offsetX, offsetY, offsetZ, scale, rotateX, rotateY, rotateZ
            );
        }
    }

    public enum Pose {
        NORMAL,
        CROUCHING,
        SPRINTING
    }

    public enum Field {
        OFFSET_X,
        OFFSET_Y,
        OFFSET_Z,
        SCALE,
        ROTATE_X,
        ROTATE_Y,
        ROTATE_Z
    }

    /**
     * After the static block, both LEFT and RIGHT map to all three poses, so every lookup with a
     * non-null arm and pose finds an entry. A null arm makes the outer get return null and the
     * chained get throw a NullPointerException.
     */
    private static final Map<HumanoidArm, Map<Pose, TransformValues>> VALUES = new EnumMap<>(HumanoidArm.class);

    /**
     * The selection starts at RIGHT / NORMAL / OFFSET_X.
     */
    public static HumanoidArm selectedArm = HumanoidArm.RIGHT;
    public static Pose selectedPose = Pose.NORMAL;
    public static Field selectedField = Field.OFFSET_X;

    static {
        // LEFT
        Map<Pose, TransformValues> left = new EnumMap<>(Pose.class);

        left.put(Pose.NORMAL, new TransformValues(-0.03, -0.28, -0.14, 1.5F));
        left.get(Pose.NORMAL).rotateX = 3.0F;
        left.get(Pose.NORMAL).rotateY = -18.0F;
        left.get(Pose.NORMAL).rotateZ = 6.0F;

        left.put(Pose.CROUCHING, new TransformValues(-0.01, -0.12, -0.6, 1.5F));
        left.get(Pose.CROUCHING).rotateX = 50.0F;
        left.get(Pose.CROUCHING).rotateY = -7.0F;
        left.get(Pose.CROUCHING).rotateZ = 1.0F;

        left.put(Pose.SPRINTING, new TransformValues(-0.09, 0.02, -0.38, 1.5F));
        left.get(Pose.SPRINTING).rotateX = 45.0F;
        left.get(Pose.SPRINTING).rotateY = -37.0F;
        left.get(Pose.SPRINTING).rotateZ = 21.0F;

        VALUES.put(HumanoidArm.LEFT, left);

        // RIGHT
        Map<Pose, TransformValues> right = new EnumMap<>(Pose.class);

        right.put(Pose.NORMAL, new TransformValues(-0.15, -0.26, -0.2, 1.5F));
        right.get(Pose.NORMAL).rotateX = 4.0F;
        right.get(Pose.NORMAL).rotateY = 14.0F;
        right.get(Pose.NORMAL).rotateZ = -12.0F;

        right.put(Pose.CROUCHING, new TransformValues(-0.09, -0.18, -0.6, 1.5F));
        right.get(Pose.CROUCHING).rotateX = 47.0F;
        right.get(Pose.CROUCHING).rotateY = 5.0F;
        right.get(Pose.CROUCHING).rotateZ = -1.0F;

        right.put(Pose.SPRINTING, new TransformValues(-0.19, -0.02, -0.26, 1.5F));
        right.get(Pose.SPRINTING).rotateX = 27.0F;
        right.get(Pose.SPRINTING).rotateY = 14.0F;
        right.get(Pose.SPRINTING).rotateZ = -19.0F;

        VALUES.put(HumanoidArm.RIGHT, right);
    }

    /**
     * Returns the live stored object, so the caller sees later edits and any change the caller
     * makes goes straight into the table.
     */
    public static TransformValues get(HumanoidArm arm, Pose pose) {
        return VALUES.get(arm).get(pose);
    }

    public static TransformValues resolve(HumanoidArm arm, boolean crouching, boolean sprinting) {
        // Crouching takes priority over sprinting: crouching = true with sprinting = true picks
        // CROUCHING, and only when neither flag is set does it pick NORMAL.
        Pose pose = crouching ? Pose.CROUCHING : sprinting ? Pose.SPRINTING : Pose.NORMAL;
        return VALUES.get(arm).get(pose);
    }

    public static void cycleArm() {
        // With only two arms, cycling is a plain toggle.
        selectedArm = selectedArm == HumanoidArm.LEFT ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
    }

    public static void cyclePose() {
        Pose[] poses = Pose.values();
        // The index wraps around. From SPRINTING (ordinal 2), (2 + 1) % 3 = 0 gives NORMAL.
        selectedPose = poses[(selectedPose.ordinal() + 1) % poses.length];
    }

    public static void cycleField() {
        Field[] fields = Field.values();
        selectedField = fields[(selectedField.ordinal() + 1) % fields.length];
    }

    /**
     * Offsets and scale change by delta as given, and rotations by delta × 50. For float fields
     * the compound assignment narrows the sum back to float, so 1.5F + 0.05 is stored as 1.55F.
     */
    public static void adjust(double delta) {
        TransformValues values = VALUES.get(selectedArm).get(selectedPose);

        switch (selectedField) {
            case OFFSET_X -> values.offsetX += delta;
            case OFFSET_Y -> values.offsetY += delta;
            case OFFSET_Z -> values.offsetZ += delta;
            case SCALE -> values.scale += delta;
            case ROTATE_X -> values.rotateX += delta * 50.0;
            case ROTATE_Y -> values.rotateY += delta * 50.0;
            case ROTATE_Z -> values.rotateZ += delta * 50.0;
        }
    }

    /**
     * Returns the same field that adjust would change, widening float fields to double.
     */
    public static double currentValue() {
        TransformValues values = VALUES.get(selectedArm).get(selectedPose);

        return switch (selectedField) {
            case OFFSET_X -> values.offsetX;
            case OFFSET_Y -> values.offsetY;
            case OFFSET_Z -> values.offsetZ;
            case SCALE -> values.scale;
            case ROTATE_X -> values.rotateX;
            case ROTATE_Y -> values.rotateY;
            case ROTATE_Z -> values.rotateZ;
        };
    }

    /**
     * Arms are listed in enum order, LEFT and then RIGHT, with poses NORMAL, CROUCHING and
     * SPRINTING under each, and every line ends in a newline.
     */
    public static String printAll() {
        StringBuilder sb = new StringBuilder();

        for (HumanoidArm arm : HumanoidArm.values()) {
            for (Pose pose : Pose.values()) {
                sb.append(arm)
                        .append(" / ")
                        .append(pose)
                        .append(": ")
                        .append(VALUES.get(arm).get(pose).print())
                        .append("\n");
            }
        }

        return sb.toString();
    }
}

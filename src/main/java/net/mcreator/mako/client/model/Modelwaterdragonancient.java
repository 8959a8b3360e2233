/*
 * Defines the block geometry and texture layout of a large dragon-shaped entity model with a long
 * neck, jaw, two-segment arms and a six-segment tail. createBodyLayer builds a named part tree in
 * which each part is posed relative to its parent, and returns it with a 256 by 256 texture size.
 * The constructor then receives the baked form of that tree and walks it by the same names,
 * keeping a field for each posable part. setupAnim only reads values from the render state, so
 * each part keeps the pose set in createBodyLayer.
 */
package net.mcreator.mako.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;

public class Modelwaterdragonancient extends EntityModel<LivingEntityRenderState> {
    /**
     * Key for this model's layer, made of the namespace "mako", the path "modelwaterdragonancient"
     * and the layer name "main"; the layer built by createBodyLayer is paired with this key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("mako", "modelwaterdragonancient"), "main");
    /**
     * Each field holds one baked part, found by name in the constructor; the fields follow the
     * parent-child tree, so turning an outer part such as neck0 also carries everything attached
     * below it.
     */
    public final ModelPart root;
    public final ModelPart body;
    public final ModelPart bodyFront;
    public final ModelPart neck0;
    public final ModelPart neck1;
    public final ModelPart neck2;
    public final ModelPart head;
    public final ModelPart jaw;
    public final ModelPart rightArm0;
    public final ModelPart rightArm1;
    public final ModelPart leftArm0;
    public final ModelPart leftArm1;
    public final ModelPart bodyBack;
    public final ModelPart tail0;
    public final ModelPart tail1;
    public final ModelPart tail2;
    public final ModelPart tail3;
    public final ModelPart tail4;
    public final ModelPart tail5;

    /**
     * Takes the baked top part, and each getChild call must name a part that createBodyLayer added
     * under that same parent; renaming a part in only one of the two places makes the lookup fail.
     */
    public Modelwaterdragonancient(ModelPart root) {
        super(root);
        // The part called "root" is a child of the part handed to super, not that part itself, so
        // both levels exist.
        this.root = root.getChild("root");
        this.body = this.root.getChild("body");
        this.bodyFront = this.body.getChild("bodyFront");
        // The neck must be fetched in order neck0, neck1, neck2, head, jaw, because each is looked
        // up on the one before it.
        this.neck0 = this.bodyFront.getChild("neck0");
        this.neck1 = this.neck0.getChild("neck1");
        this.neck2 = this.neck1.getChild("neck2");
        this.head = this.neck2.getChild("head");
        this.jaw = this.head.getChild("jaw");
        // Both arms hang from bodyFront, so they move with the front body and the neck but not
        // with bodyBack.
        this.rightArm0 = this.bodyFront.getChild("rightArm0");
        this.rightArm1 = this.rightArm0.getChild("rightArm1");
        this.leftArm0 = this.bodyFront.getChild("leftArm0");
        this.leftArm1 = this.leftArm0.getChild("leftArm1");
        this.bodyBack = this.body.getChild("bodyBack");
        this.tail0 = this.bodyBack.getChild("tail0");
        this.tail1 = this.tail0.getChild("tail1");
        this.tail2 = this.tail1.getChild("tail2");
        this.tail3 = this.tail2.getChild("tail3");
        this.tail4 = this.tail3.getChild("tail4");
        this.tail5 = this.tail4.getChild("tail5");
    }

    /**
     * Builds the mesh top-down, adding each part under its parent with an offset from that
     * parent's pivot. Helper parts ending in _r1 to _r9 exist only to hold boxes at a tilt their
     * parent does not have, and the constructor keeps no field for them.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // Model y grows downward, so the y of 24 puts the whole tree 24 units below the mesh
        // origin.
        PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 10.0F));

        // Offsets add down the tree: bodyFront's pivot sits at 0+0+0, 24+0-10, 10+56-45, which is
        // 0, 14, 21 in mesh space.
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 56.0F));

        // A box with zero width in x is a flat plane, here a crest standing up along the centre
        // line of the front body.
        PartDefinition bodyFront = body.addOrReplaceChild("bodyFront", CubeListBuilder.create().texOffs(0, 149).addBox(0.0F, -32.0F, -30.0F, 0.0F, 20.0F, 32.0F, new CubeDeformation(0.0F))
                .texOffs(0, 67).addBox(-1.0F, -19.0F, -8.0F, 2.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -10.0F, -45.0F));

        // The main front torso box sits in this helper part so it can be tilted by -0.0873
        // radians, about 5 degrees, around x.
        PartDefinition bodyFront_r1 = bodyFront.addOrReplaceChild("bodyFront_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-14.0F, -15.0F, -16.0F, 28.0F, 30.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.0F, -15.0F, -0.0873F, 0.0F, 0.0F));

        // Each neck segment is placed at about the far end of the one before: neck0's box runs
        // from z -30 to 0, and neck1 starts at -29, so the two overlap by one unit.
        PartDefinition neck0 = bodyFront.addOrReplaceChild("neck0", CubeListBuilder.create().texOffs(0, 67).addBox(-11.0F, -10.0F, -30.0F, 22.0F, 22.0F, 30.0F, new CubeDeformation(0.0F))
                .texOffs(124, 151).addBox(0.01F, -28.0F, -30.0F, 0.0F, 18.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -28.0F));

        // A deformation of 0.01 grows the box by that much on every side without moving its
        // texture, so its faces sit just outside those of neighbouring boxes.
        PartDefinition neck1 = neck0.addOrReplaceChild("neck1", CubeListBuilder.create().texOffs(0, 119).addBox(-9.0F, -8.0F, -25.0F, 18.0F, 18.0F, 25.0F, new CubeDeformation(0.01F))
                .texOffs(64, 174).addBox(0.0F, -23.0F, -25.0F, 0.0F, 15.0F, 25.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -29.0F));

        PartDefinition neck2 = neck1.addOrReplaceChild("neck2", CubeListBuilder.create().texOffs(168, 17).addBox(-9.0F, -8.0F, -19.0F, 18.0F, 18.0F, 19.0F, new CubeDeformation(0.0F))
                .texOffs(166, 35).addBox(0.01F, -16.0F, -19.0F, 0.0F, 8.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -25.0F));

        // head starts at z -19, exactly where neck2's box ends, so the two meet without a gap.
        PartDefinition head = neck2.addOrReplaceChild("head", CubeListBuilder.create().texOffs(143, 143).addBox(-10.0F, -7.0F, -21.0F, 20.0F, 17.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -19.0F));

        PartDefinition head_r1 = head.addOrReplaceChild("head_r1", CubeListBuilder.create().texOffs(16, 22).addBox(-8.0F, -2.0F, -20.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -4.0F, -21.0F, 0.1309F, -0.0436F, 0.0F));

        // head_r1 and head_r2 form a left-right pair with the same texOffs; mirror() flips the
        // texture on the second box and mirror(false) stops the flip for any later box in the
        // builder.
        PartDefinition head_r2 = head.addOrReplaceChild("head_r2", CubeListBuilder.create().texOffs(16, 22).mirror().addBox(5.0F, -2.0F, -20.0F, 3.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(0.0F, -4.0F, -21.0F, 0.1309F, 0.0436F, 0.0F));

        PartDefinition head_r3 = head.addOrReplaceChild("head_r3", CubeListBuilder.create().texOffs(0, 14).addBox(-7.0F, -7.0F, -20.0F, 0.0F, 7.0F, 8.0F, new CubeDeformation(0.0F))
                .texOffs(179, 116).addBox(-14.0F, 0.0F, -20.0F, 14.0F, 7.0F, 20.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(7.0F, -4.0F, -21.0F, 0.1309F, 0.0F, 0.0F));

        PartDefinition head_r4 = head.addOrReplaceChild("head_r4", CubeListBuilder.create().texOffs(196, 54).mirror().addBox(0.0F, -2.0F, 0.0F, 4.0F, 4.0F, 21.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, -5.0F, -22.0F, 0.2182F, -0.1745F, 0.0F));

        PartDefinition head_r5 = head.addOrReplaceChild("head_r5", CubeListBuilder.create().texOffs(196, 54).addBox(-4.0F, -2.0F, 0.0F, 4.0F, 4.0F, 21.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, -5.0F, -22.0F, 0.2182F, 0.1745F, 0.0F));

        // The two side fins use the same plane and texture, set at x -10 and 10 and turned by
        // -0.6981 and 0.6981 radians, about 40 degrees, so they spread outward symmetrically.
        PartDefinition head_r6 = head.addOrReplaceChild("head_r6", CubeListBuilder.create().texOffs(152, 61).mirror().addBox(0.0F, -16.0F, 0.0F, 0.0F, 31.0F, 24.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-10.0F, 1.0F, -10.0F, 0.0F, -0.6981F, 0.0F));

        PartDefinition head_r7 = head.addOrReplaceChild("head_r7", CubeListBuilder.create().texOffs(152, 61).addBox(0.0F, -16.0F, 0.0F, 0.0F, 31.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(10.0F, 1.0F, -10.0F, 0.0F, 0.6981F, 0.0F));

        PartDefinition head_r8 = head.addOrReplaceChild("head_r8", CubeListBuilder.create().texOffs(57, 0).mirror().addBox(-10.5F, 0.0F, 9.0F, 9.0F, 0.0F, 36.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-4.0F, -7.0F, -9.0F, 0.6109F, 0.0F, -0.48F));

        PartDefinition head_r9 = head.addOrReplaceChild("head_r9", CubeListBuilder.create().texOffs(57, 0).addBox(1.5F, 0.0F, 9.0F, 9.0F, 0.0F, 36.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(4.0F, -7.0F, -9.0F, 0.6109F, 0.0F, 0.48F));

        // The jaw pivots at y 2, z -14 inside the head and starts opened by 0.2618 radians, about
        // 15 degrees; its three boxes are each grown by 1.02 on every side.
        PartDefinition jaw = head.addOrReplaceChild("jaw", CubeListBuilder.create().texOffs(55, 143).addBox(-6.5F, 0.9347F, -25.4957F, 13.0F, 7.0F, 31.0F, new CubeDeformation(1.02F))
                .texOffs(111, 0).addBox(-6.5F, 9.9347F, -25.4957F, 13.0F, 11.0F, 25.0F, new CubeDeformation(1.02F))
                .texOffs(168, 183).addBox(-6.5F, -6.0653F, -25.4957F, 13.0F, 5.0F, 16.0F, new CubeDeformation(1.02F)), PartPose.offsetAndRotation(0.0F, 2.0F, -14.0F, 0.2618F, 0.0F, 0.0F));

        // Right-side boxes reach toward negative x and are mirrored, while the left arm reaches
        // toward positive x; the arm roots are turned by 0.8727 and -0.8727 radians, about 50
        // degrees, so they mirror each other.
        PartDefinition rightArm0 = bodyFront.addOrReplaceChild("rightArm0", CubeListBuilder.create().texOffs(200, 79).mirror().addBox(-18.0F, -4.0F, -5.0F, 19.0F, 9.0F, 9.0F, new CubeDeformation(0.1F)).mirror(false), PartPose.offsetAndRotation(-11.0F, 1.0F, -26.0F, 0.0F, 0.8727F, 0.0F));

        // rightArm1 is pinned at x -18, the outer end of rightArm0's box, and bent by -1.309
        // radians, about 75 degrees, around z; leftArm1 uses 1.309 for the same bend on the other
        // side.
        PartDefinition rightArm1 = rightArm0.addOrReplaceChild("rightArm1", CubeListBuilder.create().texOffs(114, 199).mirror().addBox(-19.0F, -4.0F, -5.0F, 19.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false)
                .texOffs(0, 0).mirror().addBox(-27.0F, -6.0F, -5.0F, 8.0F, 13.0F, 9.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-18.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1.309F));

        // Three flat planes share one texture and start at x -27, the outer end of the hand box,
        // fanned at y 1, -6 and 7 with differing tilts.
        PartDefinition rightArm1_r1 = rightArm1.addOrReplaceChild("rightArm1_r1", CubeListBuilder.create().texOffs(62, 85).mirror().addBox(-15.0F, 0.0F, 0.0F, 15.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-27.0F, 1.0F, -5.0F, 0.0F, 0.3054F, 0.0F));

        PartDefinition rightArm1_r2 = rightArm1.addOrReplaceChild("rightArm1_r2", CubeListBuilder.create().texOffs(62, 85).mirror().addBox(-15.0F, 0.0F, 0.0F, 15.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-27.0F, -6.0F, -5.0F, 0.0F, 0.4363F, 0.2618F));

        PartDefinition rightArm1_r3 = rightArm1.addOrReplaceChild("rightArm1_r3", CubeListBuilder.create().texOffs(62, 85).mirror().addBox(-15.0F, 0.0F, 0.0F, 15.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(-27.0F, 7.0F, -5.0F, 0.0F, 0.4363F, -0.2618F));

        // The texture fits exactly: a 19 by 9 by 9 box needs 2 times (9 + 19), which is 56 pixels,
        // across the texture, and 200 + 56 is 256, the texture width.
        PartDefinition leftArm0 = bodyFront.addOrReplaceChild("leftArm0", CubeListBuilder.create().texOffs(200, 79).addBox(-1.0F, -4.0F, -5.0F, 19.0F, 9.0F, 9.0F, new CubeDeformation(0.1F)), PartPose.offsetAndRotation(11.0F, 1.0F, -26.0F, 0.0F, -0.8727F, 0.0F));

        PartDefinition leftArm1 = leftArm0.addOrReplaceChild("leftArm1", CubeListBuilder.create().texOffs(114, 199).addBox(0.0F, -4.0F, -5.0F, 19.0F, 9.0F, 9.0F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(19.0F, -6.0F, -5.0F, 8.0F, 13.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(18.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.309F));

        PartDefinition leftArm1_r1 = leftArm1.addOrReplaceChild("leftArm1_r1", CubeListBuilder.create().texOffs(62, 85).addBox(0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(27.0F, 1.0F, -5.0F, 0.0F, -0.3054F, 0.0F));

        PartDefinition leftArm1_r2 = leftArm1.addOrReplaceChild("leftArm1_r2", CubeListBuilder.create().texOffs(62, 85).addBox(0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(27.0F, -6.0F, -5.0F, 0.0F, -0.4363F, -0.2618F));

        PartDefinition leftArm1_r3 = leftArm1.addOrReplaceChild("leftArm1_r3", CubeListBuilder.create().texOffs(62, 85).addBox(0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(27.0F, 7.0F, -5.0F, 0.0F, -0.4363F, 0.2618F));

        // bodyBack's pivot is 0, 24 - 21, 10 + 56 - 43, which is 0, 3, 23 in mesh space, so the
        // back hangs from body rather than from bodyFront.
        PartDefinition bodyBack = body.addOrReplaceChild("bodyBack", CubeListBuilder.create().texOffs(77, 92).addBox(-12.0F, 0.0F, 0.0F, 24.0F, 24.0F, 27.0F, new CubeDeformation(0.0F))
                .texOffs(112, 117).addBox(0.01F, -16.0F, 0.0F, 0.0F, 18.0F, 26.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -21.0F, -43.0F));

        // tail0's box runs from z 1 to 26 and is grown by 1.0 on every side, so it spans 0 to 27,
        // and tail1 is pinned at 27, where that span ends.
        PartDefinition tail0 = bodyBack.addOrReplaceChild("tail0", CubeListBuilder.create().texOffs(0, 119).addBox(-9.0F, -3.0F, 1.0F, 18.0F, 18.0F, 25.0F, new CubeDeformation(1.0F))
                .texOffs(0, 135).addBox(0.0F, -21.0F, 0.0F, 0.0F, 17.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 6.0F, 26.0F));

        PartDefinition tail1 = tail0.addOrReplaceChild("tail1", CubeListBuilder.create().texOffs(100, 37).addBox(-9.0F, -6.0F, 0.0F, 18.0F, 18.0F, 30.0F, new CubeDeformation(0.01F))
                .texOffs(64, 151).addBox(0.0F, -24.0F, 0.0F, 0.0F, 18.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 3.0F, 27.0F));

        // tail2 and tail3 start at 29.8 and 29.75, just short of the 30-unit length of the segment
        // before, so neighbouring segments overlap slightly; tail4 and tail5 start exactly at 30.
        PartDefinition tail2 = tail1.addOrReplaceChild("tail2", CubeListBuilder.create().texOffs(100, 37).addBox(-8.0F, -6.0F, 0.0F, 16.0F, 17.0F, 30.0F, new CubeDeformation(0.0F))
                .texOffs(64, 151).addBox(0.0F, -24.0F, 0.0F, 0.0F, 18.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0F, 29.8F));

        PartDefinition tail3 = tail2.addOrReplaceChild("tail3", CubeListBuilder.create().texOffs(100, 37).addBox(-7.0F, -6.0F, 0.0F, 14.0F, 16.0F, 30.0F, new CubeDeformation(0.01F))
                .texOffs(64, 151).addBox(0.0F, -24.0F, 0.0F, 0.0F, 18.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 1.0F, 29.75F));

        PartDefinition tail4 = tail3.addOrReplaceChild("tail4", CubeListBuilder.create().texOffs(100, 37).addBox(-6.0F, -5.0F, 0.0F, 12.0F, 15.0F, 30.0F, new CubeDeformation(0.0F))
                .texOffs(64, 151).addBox(0.0F, -23.0F, 0.0F, 0.0F, 18.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 30.0F));

        // tail5 is the last segment; each segment is narrower than the one before, from 18 wide at
        // tail0 and tail1 down to 10 here.
        PartDefinition tail5 = tail4.addOrReplaceChild("tail5", CubeListBuilder.create().texOffs(100, 37).addBox(-5.0F, -4.0F, 0.0F, 10.0F, 14.0F, 30.0F, new CubeDeformation(0.01F))
                .texOffs(64, 151).addBox(0.0F, -22.0F, 0.0F, 0.0F, 18.0F, 30.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 30.0F));
        // Every texOffs above, plus the space its box needs on the texture, has to fit inside this
        // 256 by 256 size.
        return LayerDefinition.create(meshdefinition, 256, 256);
    }

    /**
     * Reads the walk cycle position and speed, the age in ticks and the yaw and pitch from the
     * render state into locals, but sets no part's pose, so the model draws in the pose given in
     * createBodyLayer.
     */
    @Override
    public void setupAnim(LivingEntityRenderState state) {
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float ageInTicks = state.ageInTicks;
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;
    }
}

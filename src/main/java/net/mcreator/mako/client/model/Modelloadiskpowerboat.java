/*
 * Defines a 3D entity model as a tree of named parts: root, hip, spine and body in a chain, with
 * seat, direction and propeller under body, and blades under propeller. createBodyLayer builds
 * that tree with its cubes, rotated sub-parts and a 512x512 texture. The constructor takes the
 * baked tree and looks up each named part so it can be reached through a field. The names it looks
 * up must match those given in createBodyLayer. setupAnim reads per-frame values from the render
 * state.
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

public class Modelloadiskpowerboat extends EntityModel<LivingEntityRenderState> {

    /**
     * Baked parts, public so other code can pose them. Each field refers to a child of the part in
     * the field above it, except seat, direction and propeller, which all hang from body.
     */
    public final ModelPart root;
    public final ModelPart hip;
    public final ModelPart spine;
    public final ModelPart body;
    public final ModelPart seat;
    public final ModelPart direction;
    public final ModelPart propeller;
    public final ModelPart blades;
    /**
     * Layer key made of the "mako" namespace, the "modelloadiskpowerboat" path and the layer name
     * "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(Identifier.fromNamespaceAndPath("mako", "modelloadiskpowerboat"), "main");
    public Modelloadiskpowerboat(ModelPart root) {
        super(root);
        // Lookups walk down the same parent chain that createBodyLayer builds, so renaming or
        // re-parenting a part there means changing the matching line here.
        this.root = root.getChild("root");
        this.hip = this.root.getChild("hip");
        this.spine = this.hip.getChild("spine");
        this.body = this.spine.getChild("body");
        this.seat = this.body.getChild("seat");
        this.direction = this.body.getChild("direction");
        this.propeller = this.body.getChild("propeller");
        this.blades = this.propeller.getChild("blades");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();
        // Model space has y pointing down. Body cubes reach at most y 0 (the bottom box spans -8
        // to 0), so the 24-unit root offset places the whole mesh relative to that point.
        PartDefinition root = partdefinition.addOrReplaceChild("root", CubeListBuilder.create(), PartPose.offset(0.0F, 24.0F, 0.0F));
        PartDefinition hip = root.addOrReplaceChild("hip", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        // Every part below spine is shifted 10 units along z. For example, propeller's z of 40
        // ends up at 50 relative to hip.
        PartDefinition spine = hip.addOrReplaceChild("spine", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 10.0F));
        // addBox takes a minimum corner and then sizes, and texOffs sets the texture origin for
        // the box after it. The first box spans x 18..21, y -19..-4 and z -24..28, and the second
        // mirrors it at x -21..-18. The 2-wide boxes from x 6 to 18 get shorter as x grows: x 6..8
        // covers z -50..-21, while x 16..18 covers z -29..-21. This makes a stepped shape,
        // mirrored on the negative x side.
        PartDefinition body = spine.addOrReplaceChild("body", CubeListBuilder.create().texOffs(58, 82).addBox(18.0F, -19.0F, -24.0F, 3.0F, 15.0F, 52.0F, new CubeDeformation(0.0F)).texOffs(0, 67).addBox(-21.0F, -19.0F, -24.0F, 3.0F, 15.0F, 52.0F, new CubeDeformation(0.0F)).texOffs(116, 67).addBox(-21.0F, -19.0F, 28.0F, 42.0F, 15.0F, 16.0F, new CubeDeformation(0.0F)).texOffs(0, 67).addBox(8.5F, -17.0F, 44.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(40, 39).addBox(-12.5F, -17.0F, 44.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).texOffs(116, 110).addBox(2.0F, -21.0F, 29.0F, 3.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)).texOffs(58, 102).addBox(-5.0F, -21.0F, 29.0F, 3.0F, 2.0F, 14.0F, new CubeDeformation(0.0F)).texOffs(130, 164).addBox(-18.0F, -11.0F, 14.0F, 36.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)).texOffs(42, 149).addBox(-18.0F, -14.0F, 13.0F, 36.0F, 3.0F, 15.0F, new CubeDeformation(0.0F)).texOffs(116, 98).addBox(-18.0F, -22.0F, 24.0F, 36.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(132, 113).addBox(-6.0F, -19.0F, -57.0F, 12.0F, 15.0F, 36.0F, new CubeDeformation(0.0F)).texOffs(0, 39).addBox(-1.5F, -21.0F, -56.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)).texOffs(83, 67).addBox(-4.0F, -20.0F, -46.0F, 8.0F, 1.0F, 13.0F, new CubeDeformation(0.0F)).texOffs(49, 167).addBox(-4.0F, -11.0F, -52.0F, 8.0F, 11.0F, 29.0F, new CubeDeformation(0.0F)).texOffs(29, 0).addBox(16.0F, -18.75F, -29.0F, 2.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(175, 7).addBox(14.0F, -18.75F, -33.0F, 2.0F, 14.0F, 12.0F, new CubeDeformation(0.0F)).texOffs(0, 134).addBox(12.0F, -18.75F, -37.0F, 2.0F, 14.0F, 16.0F, new CubeDeformation(0.0F)).texOffs(58, 67).addBox(10.0F, -18.75F, -42.0F, 2.0F, 14.0F, 21.0F, new CubeDeformation(0.0F)).texOffs(206, 199).addBox(8.0F, -18.75F, -46.0F, 2.0F, 14.0F, 25.0F, new CubeDeformation(0.0F)).texOffs(201, 152).addBox(6.0F, -18.75F, -50.0F, 2.0F, 14.0F, 29.0F, new CubeDeformation(0.0F)).texOffs(192, 98).addBox(-8.0F, -18.75F, -50.0F, 2.0F, 14.0F, 29.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-10.0F, -18.75F, -46.0F, 2.0F, 14.0F, 25.0F, new CubeDeformation(0.0F)).texOffs(0, 67).addBox(-12.0F, -18.75F, -42.0F, 2.0F, 14.0F, 21.0F, new CubeDeformation(0.0F)).texOffs(133, 0).addBox(-14.0F, -18.75F, -37.0F, 2.0F, 14.0F, 16.0F, new CubeDeformation(0.0F)).texOffs(94, 167).addBox(-16.0F, -18.75F, -33.0F, 2.0F, 14.0F, 12.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-18.0F, -18.75F, -29.0F, 2.0F, 14.0F, 8.0F, new CubeDeformation(0.0F)).texOffs(0, 0).addBox(-18.5F, -8.0F, -23.0F, 37.0F, 8.0F, 59.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));
        // Rotated -0.4363 rad about y, pivoting at z -10. body_r2 uses the mirrored x values and
        // +0.4363 rad. A deformation of -0.1 pulls every face of each box inward by 0.1.
        body.addOrReplaceChild("body_r1", CubeListBuilder.create().texOffs(91, 175).addBox(-21.6769F, -11.0F, -36.2595F, 3.0F, 11.0F, 32.0F, new CubeDeformation(-0.1F)).texOffs(133, 0).addBox(-25.0521F, -19.0F, -39.569F, 3.0F, 15.0F, 36.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, -10.0F, 0.0F, -0.4363F, 0.0F));
        body.addOrReplaceChild("body_r2", CubeListBuilder.create().texOffs(161, 181).addBox(18.6769F, -11.0F, -36.2595F, 3.0F, 11.0F, 32.0F, new CubeDeformation(-0.1F)).texOffs(0, 134).addBox(22.0521F, -19.0F, -39.569F, 3.0F, 15.0F, 36.0F, new CubeDeformation(-0.1F)), PartPose.offsetAndRotation(0.0F, 0.0F, -10.0F, 0.0F, 0.4363F, 0.0F));
        // Tilted -0.1309 rad about x around the same z -10 pivot. The two thin side rails and the
        // 38-wide crosspiece share this tilt.
        body.addOrReplaceChild("body_r3", CubeListBuilder.create().texOffs(176, 16).addBox(18.95F, -19.5247F, -17.6234F, 1.0F, 3.0F, 35.0F, new CubeDeformation(0.0F)).texOffs(176, 16).addBox(-19.95F, -19.5247F, -17.6234F, 1.0F, 3.0F, 35.0F, new CubeDeformation(0.0F)).texOffs(175, 0).addBox(-19.0F, -19.5247F, -17.6234F, 38.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, -10.0F, -0.1309F, 0.0F, 0.0F));
        body.addOrReplaceChild("body_r4", CubeListBuilder.create().texOffs(129, 181).addBox(-10.5F, -21.0F, -12.0F, 21.0F, 15.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, -10.0F, 0.1745F, 0.0F, 0.0F));
        // Seat offset is relative to body, so its boxes sit 8 units higher and 6 units further
        // toward negative z than body's origin.
        body.addOrReplaceChild("seat", CubeListBuilder.create().texOffs(0, 102).addBox(-5.5F, -3.0F, -7.0F, 11.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)).texOffs(0, 39).addBox(-6.5F, -5.0F, -8.0F, 13.0F, 3.0F, 14.0F, new CubeDeformation(0.0F)).texOffs(0, 185).addBox(-6.5F, -17.0F, 2.0F, 13.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -8.0F, -6.0F));
        // Holds no cubes and only serves as a pivot at (0, -17.5, -20). Its child's offset of (-1,
        // 17.5, 10) cancels the y, so the child's own pivot lands at (-1, 0, -10) in body space.
        // Rotating direction swings the whole group around (0, -17.5, -20).
        PartDefinition direction = body.addOrReplaceChild("direction", CubeListBuilder.create(), PartPose.offset(0.0F, -17.5F, -20.0F));
        direction.addOrReplaceChild("direction_r1", CubeListBuilder.create().texOffs(78, 102).addBox(0.0F, -20.0F, -11.0F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).texOffs(12, 0).addBox(-2.0F, -22.0F, -2.0F, 6.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)).texOffs(47, 20).addBox(-0.5F, -20.5F, -3.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.0F, 17.5F, 10.0F, 0.1745F, 0.0F, 0.0F));
        // Propeller box spans z -1..9 from its origin at body z 40. Blades sit at z 8 within it,
        // which is z 48 in body space.
        PartDefinition propeller = body.addOrReplaceChild("propeller", CubeListBuilder.create().texOffs(25, 67).addBox(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.0F, 40.0F));
        // Turning blades turns all four blades_r pieces together, since they are its children.
        PartDefinition blades = propeller.addOrReplaceChild("blades", CubeListBuilder.create().texOffs(0, 45).addBox(-1.5F, -1.5F, 1.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 8.0F));
        // Each of the four pieces is rotated 0.3927 rad. r1 and r3 turn about y with opposite
        // signs, and r2 and r4 turn about x with opposite signs. r2 and r4 are offset to x +2.5
        // and -2.5.
        blades.addOrReplaceChild("blades_r1", CubeListBuilder.create().texOffs(0, 0).addBox(-1.0F, 3.0F, -1.25F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1749F, -3.0F, 0.5F, 0.0F, 0.3927F, 0.0F));
        blades.addOrReplaceChild("blades_r2", CubeListBuilder.create().texOffs(41, 4).addBox(-1.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(2.5F, 0.5F, -0.25F, 0.3927F, 0.0F, 0.0F));
        blades.addOrReplaceChild("blades_r3", CubeListBuilder.create().texOffs(29, 0).addBox(-1.5F, -3.0F, -1.25F, 3.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.287F, -3.0F, 0.5F, 0.0F, -0.3927F, 0.0F));
        blades.addOrReplaceChild("blades_r4", CubeListBuilder.create().texOffs(41, 0).addBox(-3.5F, -1.5F, -0.5F, 5.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-2.5F, 0.5F, -0.25F, -0.3927F, 0.0F, 0.0F));
        // Texture is 512 by 512, so every texOffs origin plus its box's unwrapped size has to fit
        // inside that area.
        return LayerDefinition.create(meshdefinition, 512, 512);
    }

    /**
     * Copies the walk animation position and speed, the age in ticks and the y and x rotations
     * from the render state into locals for this frame.
     */
    @Override
    public void setupAnim(LivingEntityRenderState state) {
        float limbSwing = state.walkAnimationPos;
        float limbSwingAmount = state.walkAnimationSpeed;
        float ageInTicks = state.ageInTicks;
        float netHeadYaw = state.yRot;
        float headPitch = state.xRot;    }

}

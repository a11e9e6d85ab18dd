package net.zalberex.hvf.Entity.Renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.zalberex.hvf.Entity.VehicleBaseEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;

/*
M must be some sub of EntityModel<VehicleBaseEntity>, i.e AeroplaneModel
T must be some sub of VehicleBaseEntity i.e Aeroplane
 */
public class VehicleBaseRenderer<T extends VehicleBaseEntity, M extends EntityModel<VehicleBaseEntity>>
        extends EntityRenderer<T> {
    private Vector3f LastRotations = new Vector3f(0f, 0f, 0f);
    private PivotOrigin OriginType = PivotOrigin.RelativeToEntityCenter;
    private Vector3d OriginOffset = new Vector3d(0, 0, 0);
    //  State Models, Texture Locations
    private final Map<String, M[]> STATE_BASED_MODELS = new HashMap<>();
    /**
     * One field shared by every entity this renderer draws; set on each render call and read by
     * func_110775_a for the texture.
     */
    private String RenderState = "DEFAULT";
    private final String TextureLocation;
    private final Map<String, String> STATE_BASED_TEXTURE_LOCATIONS = new HashMap<>();
    private final String MODID;

    /*
    Note - TextureLocation is registered as the DEFAULT state's texture, and adding a state model with AddRendererState()
     without a texture will reuse it.
     */
    protected VehicleBaseRenderer(EntityRendererManager renderManager, M[] DefaultModels, String TextureLocation, String MODID) {
        super(renderManager);
        this.MODID = MODID;
        this.TextureLocation = TextureLocation;

        // DEFAULT must always exist, because unknown states fall back to it.
        STATE_BASED_TEXTURE_LOCATIONS.put("DEFAULT", TextureLocation);
        STATE_BASED_MODELS.put("DEFAULT", DefaultModels);
    }

    //  These allow you to define models based off of vehicle state. Heres how to use:
    //    1. REGISTER YOUR STATES IN YOUR ENTITY CLASS - See VehicleBaseEntity#GetRenderState
    //    2. Add them to your renderer with these functions
    public VehicleBaseRenderer AddRendererState(String StateName, M[] NewState, String StateTextureLocation) {
        STATE_BASED_MODELS.put(StateName, NewState);
        STATE_BASED_TEXTURE_LOCATIONS.put(StateName, StateTextureLocation);
        return this;
    }

    /*
    If no texture is provided, the state uses the DEFAULT texture.
     */
    public VehicleBaseRenderer AddRendererState(String StateName, M[] NewState) {
        STATE_BASED_MODELS.put(StateName, NewState);
        // Copies the DEFAULT texture at registration, so a later change to DEFAULT does not reach
        // this state.
        STATE_BASED_TEXTURE_LOCATIONS.put(StateName, STATE_BASED_TEXTURE_LOCATIONS.get("DEFAULT"));
        return this;
    }

    /*
    Call this in your renderer's constructor to place the pivot point for the vehicle
    The pivot point provided here is used to determine the origin point to rotate around
     */
    public VehicleBaseRenderer SetPivotPoint(PivotOrigin OriginType, Vector3d Offset) {
        OriginOffset = Offset;
        this.OriginType = OriginType;
        return this;
    }

    public PivotOrigin GetOriginType() {
        return OriginType;
    }

    public Vector3d GetPivotOffset() {
        return OriginOffset;
    }

    /*
    These events are called before the models are rendered and after rendering respectively.
     */
    @SuppressWarnings("unused")
    public void EventBeforeRender(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {}
    @SuppressWarnings("unused")
    public void EventAfterRender(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {}

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        //  Update and hot-swap models if needed
        RenderState = entity.GetRenderState();
        // Falling back means the model and texture lookups below always find an entry.
        if (!STATE_BASED_MODELS.containsKey(RenderState))
            RenderState = "DEFAULT";

        // Balanced by the pop below, so transforms from EventBeforeRender are also undone.
        matrixStack.func_227860_a_();
        EventBeforeRender(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);

        //  Various origins, see the enum for details
        Vector3d OriginPosition = new Vector3d(0, 0, 0).func_178787_e(OriginOffset);
        // Yaw is mirrored about 180 degrees: yaw 30 becomes 150, yaw 0 becomes 180.
        Vector3f Rotations = new Vector3f(180f - entity.GetVehicleYaw(), entity.GetVehiclePitch(), entity.GetVehicleRoll());
        switch (OriginType) {
            case PilotSeat:
                OriginPosition = OriginPosition.func_72441_c(
                        entity.GetPilotSeat().field_72450_a,
                        entity.GetPilotSeat().field_72448_b,
                        entity.GetPilotSeat().field_72449_c
                );
                break;
            case EntityPosition:
                break;
            case RelativeToEntityCenter:
                // Adds half of func_213302_cg() on Y: a value of 2 raises the pivot by 1.
                OriginPosition = OriginPosition.func_178787_e(
                        new Vector3d(
                                0,
                                entity.func_213302_cg() / 2f,
                                0
                        )
                );
                break;
            default:
        }

        // Must run before the models are posed so propeller interpolation uses this frame's
        // partial tick.
        entity.SetPartialTick(partialTicks);
        // Moving to the pivot, rotating and moving back makes the vehicle turn about the pivot
        // instead of its position. Rotations do not commute, so the yaw, pitch, roll order
        // matters.
        matrixStack.func_227861_a_(
                OriginPosition.field_72450_a,
                OriginPosition.field_72448_b,
                OriginPosition.field_72449_c
        );
        matrixStack.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(Rotations.func_195899_a()));
        matrixStack.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(Rotations.func_195900_b()));
        matrixStack.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(Rotations.func_195902_c()));
        matrixStack.func_227861_a_(
                -OriginPosition.field_72450_a,
                -OriginPosition.field_72448_b,
                -OriginPosition.field_72449_c
        );
        // The stack applies these to vertices before the rotation above, so the flip and the 1.5
        // shift do not move the pivot.
        matrixStack.func_227862_a_(-1f, -1f, 1f);
        matrixStack.func_227861_a_(0, -1.5d, 0);

        // Every model of the state is drawn in array order; an empty array draws nothing.
        Arrays.asList(STATE_BASED_MODELS.get(RenderState)).forEach(model -> {
            // The texture comes from RenderState, which was set at the top of this call.
            IVertexBuilder vertexBuilder = buffer.getBuffer(model.func_228282_a_(func_110775_a(entity)));
            model.func_225597_a_(entity, 0, 0, 0, 0, 0);
            model.func_225598_a_(matrixStack, vertexBuilder, packedLight, OverlayTexture.field_229196_a_, 1f, 1f, 1f, 1f);
        });

        // Popped before super and EventAfterRender, so neither sees the vehicle's transforms.
        matrixStack.func_227865_b_();
        super.func_225623_a_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
        EventAfterRender(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    @Nonnull
    @SuppressWarnings("NullableProblems")
    public ResourceLocation func_110775_a(T entity) {
        return new ResourceLocation(MODID, STATE_BASED_TEXTURE_LOCATIONS.get(RenderState));
    }
}

package net.zalberex.hvf.UsageExamples.Airboat.Renderer;

import net.zalberex.hvf.Entity.Renderer.VehicleBaseRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * This class does not exist on a dedicated server, so only client-only code may refer to it.
 */
@OnlyIn(Dist.CLIENT)
//Extending the HVF VehicleBaseRenderer will handle the animation systems for you.
//The only other data you need is the associated model for this entity and the texture.
public class AirboatRenderer extends VehicleBaseRenderer {
    /**
     * The model array here has one entry, and the texture path is given together with the
     * namespace string.
     */
    public AirboatRenderer(EntityRendererManager renderManagerIn) {
        //This is the important super constructor setup.
        super(renderManagerIn,
                new EntityModel[]{
                        new AirboatModel()
                },
                "textures/entities/airboat.png",
                "hals_vehicle_framework"
        );
    }
}

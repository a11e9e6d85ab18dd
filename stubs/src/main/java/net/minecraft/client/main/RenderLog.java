// Stand-in for the game's render buffers. No renderer is rebuilt: each buffer asked for is one
// model drawn, and it records the texture, the model, how many boxes were drawn and, in draw
// order, each bone drawn at a non-zero angle.

package net.minecraft.client.main;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.client.renderer.model.ModelRenderer;

public class RenderLog implements IRenderTypeBuffer {
    public final List<DrawnModel> models = new ArrayList<>();

    @Override
    public IVertexBuilder getBuffer(RenderType type) {
        DrawnModel model = new DrawnModel(type);
        models.add(model);
        return model;
    }

    public static class DrawnModel implements IVertexBuilder {
        public final RenderType type;
        public Model model;
        public int boxes;
        public final List<String> turnedBones = new ArrayList<>();

        DrawnModel(RenderType type) {
            this.type = type;
        }

        @Override
        public void addPart(ModelRenderer part) {
            model = part.model;
            boxes += part.boxes;
            if (part.field_78795_f != 0 || part.field_78796_g != 0 || part.field_78808_h != 0) {
                turnedBones.add(name(part) + " " + part.field_78795_f + " " + part.field_78796_g + " " + part.field_78808_h);
            }
        }

        /** The name of the model's field that holds the bone. */
        private String name(ModelRenderer part) {
            for (Field field : part.model.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                try {
                    if (field.get(part.model) == part) {
                        return field.getName();
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return "bone";
        }

        /** Whether the texture is on the class path, where the game's texture manager looks. */
        public boolean textureFound() {
            return getClass().getClassLoader().getResource("assets/" + type.texture.getNamespace() + "/" + type.texture.getPath()) != null;
        }

        @Override
        public String toString() {
            return model.getClass().getSimpleName() + ", texture " + type.texture + (textureFound() ? " (found)" : " (missing)") + ", " + boxes + " boxes";
        }
    }
}

// Stand-in for Minecraft's NativeImage (intermediary class_1011): decodes PNG files with javax.imageio.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class class_1011 {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    private final BufferedImage image;

    private class_1011(BufferedImage image) {
        this.image = image;
    }

    // read: only PNG data is accepted, as in the game
    public static class_1011 method_4309(InputStream stream) throws IOException {
        byte[] data = stream.readAllBytes();
        if (data.length < 8 || !Arrays.equals(data, 0, 8, PNG_SIGNATURE, 0, 8)) throw new IOException("Bad PNG signature");
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) throw new IOException("Unreadable PNG");
        return new class_1011(image);
    }

    // getWidth
    public int method_4307() {
        return image.getWidth();
    }

    // getHeight
    public int method_4323() {
        return image.getHeight();
    }
}

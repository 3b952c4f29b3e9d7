/*
 * Names sixteen colours plus a None entry, each pairing a display label in the public name field
 * with an integer colour value read through getRGB.
 */
package dorvivo.common;

import java.awt.Color;

public enum EnumColour 
{
    /**
     * Values from java.awt.Color carry an opaque alpha byte (Black is 0xFF000000), the hex
     * literals have alpha zero, and None repeats Black's value.
     */
    Black("Black", Color.BLACK.getRGB()),
    Red("Red", Color.RED.getRGB()),
    Dark_Green("Dark Green", 0x7F00),
    Brown("Brown", 0x563A00),
    Blue("Blue", Color.BLUE.getRGB()),
    Purple("Purple", 0x6b00b0),
    Cyan("Cyan", Color.CYAN.getRGB()),
    Light_Gray("Light Gray", Color.LIGHT_GRAY.getRGB()),
    Gray("Gray", Color.GRAY.getRGB()),
    Pink("Pink", Color.PINK.getRGB()),
    Lime("Lime", Color.GREEN.getRGB()),
    Yellow("Yellow", Color.YELLOW.getRGB()),
    Light_Blue("Light Blue", 0x8F8FFF),
    Magenta("Magenta", Color.MAGENTA.getRGB()),
    Orange("Orange", Color.ORANGE.getRGB()),
    White("White", Color.WHITE.getRGB()),
    None("No Colour", Color.BLACK.getRGB());
    
    /**
     * Holds the spaced label, such as "Dark Green", while Enum.name() still returns "Dark_Green".
     */
    public String name;
    private int rgb;
    private EnumColour(String s, int i)
    {
        name = s;
        rgb = i;
    }
    
    public int getRGB()
    {
        return rgb;
    }
}

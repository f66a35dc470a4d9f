package net.minecraft.util;

/**
 * Stand-in for Minecraft's action result: a result type with the stack it applies to.
 */
public class ActionResult<T> {
    public final EnumActionResult type;
    public final T result;

    private ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) {
        return new ActionResult<>(type, result);
    }
}

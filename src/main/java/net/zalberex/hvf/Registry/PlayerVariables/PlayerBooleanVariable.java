package net.zalberex.hvf.Registry.PlayerVariables;

/**
 * Holds one boolean that stays false until SetValue is called.
 */
public class PlayerBooleanVariable
{
    private boolean bool = false;

    public boolean GetValue()
    {
        return bool;
    }

    public void SetValue(boolean Value)
    {
        this.bool = Value;
    }

    public void sync()
    {
    }
}

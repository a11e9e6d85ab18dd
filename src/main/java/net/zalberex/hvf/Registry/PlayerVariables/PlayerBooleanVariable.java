/*
 * Holds one boolean, false until SetValue changes it; sync() has an empty body.
 */
package net.zalberex.hvf.Registry.PlayerVariables;

public class PlayerBooleanVariable
{
    private boolean value = false;

    public boolean GetValue()
    {
        return value;
    }

    public void SetValue(boolean Value)
    {
        this.value = Value;
    }

    public void sync()
    {
    }
}

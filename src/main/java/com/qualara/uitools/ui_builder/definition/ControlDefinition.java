package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

/**
 * The base of a control's definition in the dialog builder: holds the constraints that place the control in the dialog.
 *
 */
public abstract class ControlDefinition
{
    /** The constraints of the control in the dialog's grid bag layout */
    private GridBagConstraints mConstraints = new GridBagConstraints();

    /**
     * @return the control's grid bag constraints, the same object each time
     */
    public GridBagConstraints getConstraints() {
        // Not a copy: callers edit these constraints in place to position the control.
        return mConstraints;
    }
}

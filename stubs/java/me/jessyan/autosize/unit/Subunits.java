// Stand-in for AndroidAutoSize (me.jessyan.autosize.unit.Subunits): the secondary units it can adapt.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT, IN, MM
}

/* Stand-in for the AdMob native templates' NativeTemplateStyle (the templates library is not
 * served by any registry here): an empty style object. */
package com.lornerex.admobnative;

public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {
        public Builder() {
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}

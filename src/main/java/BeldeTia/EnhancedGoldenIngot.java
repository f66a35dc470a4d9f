/*
 * Sets up a plain item with a beldetia registry name, a creative tab, the name passed to
 * func_77655_b, and func_77656_e(0).
 */
package BeldeTia;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class EnhancedGoldenIngot extends Item {
	  
	  public EnhancedGoldenIngot() {
	      setRegistryName("beldetia","enhanced_golden_ingot");
	      func_77637_a(CreativeTabs.field_78035_l);
	      func_77655_b("Enhanced_Golden_Ingot");
	      func_77656_e(0);
	        }
}

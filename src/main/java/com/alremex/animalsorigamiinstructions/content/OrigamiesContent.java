/*
 * Builds, once when the class is first loaded, a fixed catalogue of 84 origami items kept in two
 * static collections. ITEMS preserves insertion order for listing, and ITEM_MAP indexes the same
 * objects by id for lookup. Both are filled only through addItem, so each item appears in both.
 */
package com.alremex.animalsorigamiinstructions.content;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static list of the origami items shown by the app.
 */
public class OrigamiesContent {

	/**
	 * All origami items, in display order.
	 */
	public static List<OrigamiObject> ITEMS = new ArrayList<OrigamiObject>();

	/**
	 * A map of the origami items, by ID.
	 */
	public static Map<String, OrigamiObject> ITEM_MAP = new HashMap<String, OrigamiObject>();

	
	static {
		// Ids run as strings from "1" to "84" with no gaps or repeats, so ITEM_MAP ends with 84
		// entries, one per list item. The detail screen loads htmls/<id>.html for each of them.
		addItem(new OrigamiObject("1", "A Horse"));		
		addItem(new OrigamiObject("2", "A Kitty"));
		addItem(new OrigamiObject("3", "A Hamster"));
		addItem(new OrigamiObject("4", "A WildDuck"));
		addItem(new OrigamiObject("5", "An Elephant"));
		addItem(new OrigamiObject("6", "A Pig"));
		addItem(new OrigamiObject("7", "A Crow"));
		addItem(new OrigamiObject("8", "A Sparrow"));
		addItem(new OrigamiObject("9", "A Swan"));
		addItem(new OrigamiObject("10", "A Hippopotamus"));
		addItem(new OrigamiObject("11", "A Gibbon"));
		addItem(new OrigamiObject("12", "A Snake"));
		addItem(new OrigamiObject("13", "A Chameleon"));
		addItem(new OrigamiObject("14", "A Chicken"));
		addItem(new OrigamiObject("15", "A Squirrel"));
		addItem(new OrigamiObject("16", "A Giraffe"));
		addItem(new OrigamiObject("17", "A Monkey"));
		// Display names may repeat, as "Monkeys" does for ids 18 and 61. Lookups go by id, so
		// items with equal names stay distinct.
		addItem(new OrigamiObject("18", "Monkeys"));
		addItem(new OrigamiObject("19", "Monkeys2"));
		addItem(new OrigamiObject("20", "A Rabbit"));
		addItem(new OrigamiObject("21", "A Peacock"));
		addItem(new OrigamiObject("22", "A Camel"));
		addItem(new OrigamiObject("23", "Cattle"));
		addItem(new OrigamiObject("24", "A Dog"));
		addItem(new OrigamiObject("25", "A Chicken2"));
		addItem(new OrigamiObject("26", "A FrilledLizard"));
		addItem(new OrigamiObject("27", "A SeaGull"));
		addItem(new OrigamiObject("28", "A Lion"));
		addItem(new OrigamiObject("29", "A Dog2"));
		addItem(new OrigamiObject("30", "A Dachshund"));
		addItem(new OrigamiObject("31", "A Koala"));
		addItem(new OrigamiObject("32", "A Fox"));
		addItem(new OrigamiObject("33", "A Swallow"));
		addItem(new OrigamiObject("34", "An Ostrich"));
		addItem(new OrigamiObject("35", "A Sheep"));
		addItem(new OrigamiObject("36", "Wild Boar"));
		addItem(new OrigamiObject("37", "A Mole"));
		addItem(new OrigamiObject("38", "A Bulldog"));
		addItem(new OrigamiObject("39", "A Black cat"));
		addItem(new OrigamiObject("40", "A Pelican"));
		addItem(new OrigamiObject("41", "A Mouse2"));
		addItem(new OrigamiObject("42", "A Corocodile"));
		addItem(new OrigamiObject("43", "A Rabbit2"));
		addItem(new OrigamiObject("44", "A Panda"));
		addItem(new OrigamiObject("45", "A Panda"));
		addItem(new OrigamiObject("46", "A Owl"));
		addItem(new OrigamiObject("47", "An Asian racoon"));
		addItem(new OrigamiObject("48", "A Bear Cub"));
		addItem(new OrigamiObject("49", "Rhinoceros"));
		addItem(new OrigamiObject("50", "A Flying squirrel"));
		addItem(new OrigamiObject("51", "A Tiger"));
		addItem(new OrigamiObject("52", "Parent and child turtle"));
		addItem(new OrigamiObject("53", "Penguin's parent and child"));
		addItem(new OrigamiObject("54", "4 Frogs"));
		addItem(new OrigamiObject("55", "A Rabbit that put on clothes"));
		addItem(new OrigamiObject("56", "A Chicken"));
		addItem(new OrigamiObject("57", "Piggyback ride bird"));
		addItem(new OrigamiObject("58", "A Dog that takes boat-1"));
		addItem(new OrigamiObject("59", "A Dog that takes boat-2"));
		addItem(new OrigamiObject("60", "Bear and polar bear"));
		addItem(new OrigamiObject("61", "Monkeys"));
		addItem(new OrigamiObject("62", "Monkeys2"));
		addItem(new OrigamiObject("63", "Piggyback ride grasshopper"));
		addItem(new OrigamiObject("64", "Swan's parent and child"));
		addItem(new OrigamiObject("65", "A Bird on tree"));
		addItem(new OrigamiObject("66", "A Cat on square cushion"));
		addItem(new OrigamiObject("67", "Rabbit and turtle"));
		addItem(new OrigamiObject("68", "A Rabbit with wing"));
		addItem(new OrigamiObject("69", "Parent and child turtle2"));
		// Names are used verbatim, so the trailing space here and in id 74 is part of the shown
		// title.
		addItem(new OrigamiObject("70", "A Dog on kennel "));
		
		// Numbering continues without restarting, so these entries follow the earlier ones in
		// ITEMS.
		addItem(new OrigamiObject("71", "Cicada"));
		addItem(new OrigamiObject("72", "Stag Beetle"));
		addItem(new OrigamiObject("73", "LadyBug" ));
		addItem(new OrigamiObject("74", "Grasshopper   "));
		addItem(new OrigamiObject("75", "Snail"));
		addItem(new OrigamiObject("76", "Butterfly" ));
		addItem(new OrigamiObject("77", "Bee"));
		addItem(new OrigamiObject("78", "Swallowtail"));
		addItem(new OrigamiObject("79", "Ant"));
		addItem(new OrigamiObject("80", "Dragonfly"));
		addItem(new OrigamiObject("81", "Beetle"));
		addItem(new OrigamiObject("82", "Cabbage worm"));
		addItem(new OrigamiObject("83", "Cicada"));
		addItem(new OrigamiObject("84", "Buprestid"));
	}

	/**
	 * Adds to both collections in step. A repeated id would give two list entries, while the map
	 * would keep only the later object.
	 */
	private static void addItem(OrigamiObject item) {
		ITEMS.add(item);
		ITEM_MAP.put(item.id, item);
	}

	/**
	 * An origami item with an ID and a display name.
	 */
	public static class OrigamiObject {
		/**
		 * The key in ITEM_MAP and the value the detail screen receives as its argument. It must be
		 * unique across items.
		 */
		public String id;
		/**
		 * Becomes the detail screen's title.
		 */
		public String name;

		/**
		 * Stores both values as given, without checks.
		 */
		public OrigamiObject(String id, String name) {
			this.id = id;
			this.name = name;
		}

		/**
		 * Returns only the name, so a list that renders items by toString shows their display
		 * names.
		 */
		@Override
		public String toString() {
			return name;
		}
	}
}

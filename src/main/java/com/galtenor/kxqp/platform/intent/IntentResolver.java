/*
 * Indexes IntentFilters by scheme, MIME type and action, and answers an intent query by matching
 * only against the filter arrays that the intent's data selects. addFilter and removeFilter keep
 * the maps in step: each filter goes under every scheme and type it names, and under its actions
 * in at most one of two action maps. queryIntent picks up to four candidate arrays, runs
 * matchFilters on each into one result list, and sorts that list. Subclasses supply newArray and
 * may override newResult, isFilterAllowed and sortResults.
 */
package com.galtenor.kxqp.platform.intent;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.util.LogPrinter;
import android.util.Printer;

import com.galtenor.kxqp.platform.util.CategorySet;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class IntentResolver {

	private static final Comparator SORTER = new PriorityComparator();

	/**
	 * Holds every filter passed to addFilter; removeFilter takes a filter out only after clearing
	 * it from the maps.
	 */
	private final HashSet registeredFilters = new HashSet();
	private final HashMap fullTypeFilters = new HashMap();
	private final HashMap typeBaseFilters = new HashMap();
	private final HashMap typeWildcardFilters = new HashMap();
	private final HashMap schemeFilters = new HashMap();
	/**
	 * actionFilters holds filters that name no scheme and no type; typedActionFilters holds
	 * filters that name at least one type, keyed by action. A filter with schemes but no types is
	 * in neither map.
	 */
	private final HashMap actionFilters = new HashMap();
	private final HashMap typedActionFilters = new HashMap();

	/**
	 * By default the filter itself is the result; a subclass that returns null makes matchFilters
	 * skip that match.
	 */
	public Object newResult(IntentFilter filter, int match, int userId) {
		return filter;
	}

	/**
	 * Adds the filter under each key and returns how many keys there were. A null iterator, which
	 * IntentFilter gives when it has no entries of that kind, counts as 0.
	 */
	private final int addFilterKeys(IntentFilter filter, Iterator it,
			HashMap keyMap) {
		int numActions = 0;
		if (it != null) {
			while (it.hasNext()) {
				String name = (String) it.next();
				numActions++;
				addFilterToList(keyMap, name, filter);
			}
		}
		return numActions;
	}

	/**
	 * Called before each match with the results gathered so far, including those from earlier
	 * candidate arrays; returning false skips the filter.
	 */
	protected boolean isFilterAllowed(IntentFilter filter, List packages) {
		return true;
	}

	/**
	 * Returns null when the intent has no categories, and that null is passed on to
	 * IntentFilter.match.
	 */
	private static CategorySet buildCategories(Intent intent) {
		Set categories = intent.getCategories();
		return categories == null ? null : new CategorySet(
				(String[]) categories.toArray(new String[categories.size()]));
	}

	/**
	 * Appends matches to results in array order, so calling it once per candidate array builds one
	 * combined list.
	 */
	private void matchFilters(Intent action, CategorySet categories,
			boolean logFilter, boolean defaultOnly, String resolvedType,
			String scheme, IntentFilter[] filters, List results, int userId) {

		String actionStr = action.getAction();
		Uri data = action.getData();

		action.getPackage();
		action.getFlags();

		PrintWriter writer = null;
		Printer logPrinter = null;
		StringWriter logWriter = null;

		if (logFilter) {
			logPrinter = new LogPrinter(Log.VERBOSE, "IntentResolver");
			logWriter = new StringWriter();
			writer = new PrintWriter(logWriter);
		} else {
			writer = null;
			logPrinter = null;
			logWriter = null;
		}

		// A null array is treated as empty.
		final int N = filters != null ? filters.length : 0;

		boolean excludingIgnored = false;
		for (int i = 0; i < N; i++) {
			IntentFilter filter = filters[i];
			// Arrays are packed with filled slots first and null padding after, so the first null
			// ends the scan.
			if (filter == null) {
				break;
			}

			if (logFilter) {
				Log.v("IntentResolver", "Matching against filter " + filter);

			}

			if (!isFilterAllowed(filter, results)) {
				if (logFilter) {
					Log.v("IntentResolver", "  Filter's target already added");
				}
				continue;
			}

			// IntentFilter.match returns a negative code on a mismatch and a non-negative value
			// when the filter matches.
			int match = filter.match(actionStr, resolvedType, scheme, data,
					categories, "IntentResolver");

			if (match >= 0) {
				if (logFilter) {
					Log.v("IntentResolver", "  Filter matched!  match=0x"
							+ Integer.toHexString(match) + " hasDefault="
							+ filter.hasCategory("android.intent.category.DEFAULT"));
				}
				// With defaultOnly set, a match lacking the DEFAULT category is dropped;
				// excludingIgnored records this only for the log at the end.
				if (!defaultOnly
						|| filter
								.hasCategory("android.intent.category.DEFAULT")) {
					final Object o = newResult(filter, match, userId);
					if (o != null) {
						results.add(o);
						if (logFilter) {
							printFilter(writer, "", filter);
							writer.flush();
							logPrinter.println(logWriter.toString());
							filter.dump(logPrinter, "    ");
						}
					}
				} else {
					excludingIgnored = true;
				}
			} else {
				if (logFilter) {
					String reason;
					// These are IntentFilter's NO_MATCH_CATEGORY, NO_MATCH_ACTION, NO_MATCH_DATA
					// and NO_MATCH_TYPE codes.
					switch (match) {
					case -4:
						reason = "category";
						break;
					case -3:
						reason = "action";
						break;
					case -2:
						reason = "data";
						break;
					case -1:
						reason = "type";
						break;
					default:
						reason = "unknown reason";
					}
					Log.v("IntentResolver", "  Filter did not match: " + reason);
				}
			}
		}
		// This block only logs and never changes results.
		if (logFilter) {
			if (excludingIgnored) {
				if (results.size() == 0) {
					Log.v("IntentResolver",
							"resolveIntent failed: found match, but none with CATEGORY_DEFAULT");
				} else if (results.size() > 1) {
					Log.v("IntentResolver",
							"resolveIntent: multiple matches, only some with CATEGORY_DEFAULT");
				}
			}
		}
	}

	private static void printFilter(PrintWriter out, String prefix,
			IntentFilter filter) {
		out.print(prefix);
		out.println(filter);
	}

	/**
	 * The method keeps each array packed. It finds the first free slot by stepping back over
	 * trailing nulls, and grows a full array by half. For example, sizes go 2 to 3, then 4
	 * ((3*3)/2), then 6. Duplicates are not checked, so adding the same filter twice stores it
	 * twice.
	 */
	private final void addFilterToList(HashMap map, String name,
			IntentFilter filter) {
		IntentFilter[] array = (IntentFilter[]) map.get(name);
		if (array == null) {
			array = newArray(2);
			map.put(name, array);
			array[0] = filter;
		} else {
			final int N = array.length;
			int i = N;
			while (i > 0 && array[i - 1] == null)
				i--;
			if (i < N) {
				array[i] = filter;
			} else {
				IntentFilter[] copy = newArray((N * 3) / 2);
				System.arraycopy(array, 0, copy, 0, N);
				copy[N] = filter;
				map.put(name, copy);
			}
		}
	}

	/**
	 * Removes every slot holding this object, compared by identity, and shifts later entries left
	 * so the array stays packed. For example, [A,B,A,null] without A becomes [B,null,null,null].
	 * Because last is 0, below 4/2, the array is then replaced by a two-slot array [B,null].
	 */
	private final void removeFilterFromList(HashMap map, String name, Object o) {
		IntentFilter[] array = (IntentFilter[]) map.get(name);
		if (array != null) {
			int last;

			// index of the last non-null entry
			for (last = array.length - 1; last >= 0; last--) {
				if (array[last] != null) {
					break;
				}
			}
			for (int i = last; i >= 0; i--) {
				if (array[i] == o) {
					final int remain = last - i;
					if (remain > 0) {
						System.arraycopy(array, i + 1, array, i, remain);
					}
					array[last] = null;
					last--;
				}
			}

			// An emptied key is removed. When under half the slots are used, the array is replaced
			// by one of size last+2, which leaves exactly one free slot.
			if (last < 0) {
				map.remove(name);
			} else if (last < (array.length / 2)) {
				final IntentFilter[] newa = newArray(last + 2);
				System.arraycopy(array, 0, newa, 0, last + 1);
				map.put(name, newa);
			}
		}
	}

	/**
	 * Removes the filter from each key the iterator yields and returns how many keys there were,
	 * with 0 for a null iterator.
	 */
	private final int registerKeys(IntentFilter filter, Iterator it,
			HashMap keyMap) {
		int numARegistered = 0;
		if (it != null) {
			while (it.hasNext()) {
				String name = (String) it.next();
				numARegistered++;
				removeFilterFromList(keyMap, name, filter);
			}
		}
		return numARegistered;
	}

	/**
	 * Repeats addFilter's choice of action map, so the filter leaves the same maps it entered.
	 * This holds only if its schemes, types and actions have not changed since it was added.
	 */
	private void removeFilterFromMaps(IntentFilter filter) {
		int numS = registerKeys(filter, filter.schemesIterator(), schemeFilters);
		int numT = removeTypeFilters(filter);
		if (numS == 0 && numT == 0) {
			registerKeys(filter, filter.actionsIterator(), actionFilters);
		}
		if (numT != 0) {
			registerKeys(filter, filter.actionsIterator(), typedActionFilters);
		}
	}

	private final int addTypeFilters(IntentFilter filter) {
		int numTypes = 0;
		Iterator<String> it = filter.typesIterator();
		if (it != null) {
			while (it.hasNext()) {
				String name = it.next();
				numTypes++;
				int slashpos = name.indexOf('/');
				String key = null;
				if (slashpos > 0) {
					key = name;
					name = name.substring(0, slashpos).intern();
				} else {
					key = name + "/*";
				}
				addFilterToList(fullTypeFilters, key, filter);
				if (slashpos > 0) {
					addFilterToList(typeBaseFilters, name, filter);
				} else {
					addFilterToList(typeWildcardFilters, name, filter);
				}
			}
		}
		return numTypes;
	}

	/**
	 * Must derive keys exactly as addTypeFilters does, or removal misses the entries that were
	 * added.
	 */
	private final int removeTypeFilters(IntentFilter filter) {
		int numTypes = 0;
		Iterator<String> it = filter.typesIterator();

		if (it != null) {
			while (it.hasNext()) {
				String name = it.next();
				numTypes++;
				int slashpos = name.indexOf('/');
				String key = null;
				if (slashpos > 0) {
					key = name;
					name = name.substring(0, slashpos).intern();
				} else {
					key = name + "/*";
				}

				removeFilterFromList(fullTypeFilters, key, filter);

				if (slashpos > 0) {
					removeFilterFromList(typeBaseFilters, name, filter);
				} else {
					removeFilterFromList(typeWildcardFilters, name, filter);
				}
			}
		}
		return numTypes;
	}

	/**
	 * Candidates come from at most four arrays: up to three by type or action and one by scheme.
	 * The same filter can sit in several of them, for example one with both a type and a scheme,
	 * and is then added once per array unless isFilterAllowed rejects it.
	 */
	public List queryIntent(Intent intent, String resolvedType,
			boolean defaultOnly, int userId) {
		String scheme = intent.getScheme();
		ArrayList finalList = new ArrayList();
		final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
		if (debug) {
			Log.v("IntentResolver", "Resolving type=" + resolvedType
					+ " scheme=" + scheme + " defaultOnly=" + defaultOnly
					+ " userId=" + userId + "" + intent);
		}

		IntentFilter[] firstTypeCut = null;
		IntentFilter[] secondTypeCut = null;
		IntentFilter[] thirdTypeCut = null;
		IntentFilter[] schemeCut = null;

		// If the intent includes a MIME type, then we want to collect all of
		// the filters that match that MIME type.
		if (resolvedType != null) {
			int slashpos = resolvedType.indexOf('/');
			if (slashpos > 0) {
				final String baseType = resolvedType.substring(0, slashpos);
				if (!baseType.equals("*")) {
					if (resolvedType.length() != slashpos + 2
							|| resolvedType.charAt(slashpos + 1) != '*') {
						firstTypeCut = (IntentFilter[]) fullTypeFilters
								.get(resolvedType);
						if (debug)
							Log.v("IntentResolver", "First type cut: "
									+ Arrays.toString(firstTypeCut));
						secondTypeCut = (IntentFilter[]) typeWildcardFilters
								.get(baseType);
						if (debug)
							Log.v("IntentResolver", "Second type cut: "
									+ Arrays.toString(secondTypeCut));
					} else {
						firstTypeCut = (IntentFilter[]) typeBaseFilters
								.get(baseType);
						if (debug)
							Log.v("IntentResolver", "First type cut: "
									+ Arrays.toString(firstTypeCut));
						secondTypeCut = (IntentFilter[]) typeWildcardFilters
								.get(baseType);
						if (debug)
							Log.v("IntentResolver", "Second type cut: "
									+ Arrays.toString(secondTypeCut));
					}
					thirdTypeCut = (IntentFilter[]) typeWildcardFilters
							.get("*");
					if (debug)
						Log.v("IntentResolver", "Third type cut: "
								+ Arrays.toString(thirdTypeCut));
				} else if (intent.getAction() != null) {
					// With a base type of "*", only typed filters for the intent's action are
					// tried, and no wildcard cuts are used.
					firstTypeCut = (IntentFilter[]) typedActionFilters
							.get(intent.getAction());
					if (debug)
						Log.v("IntentResolver", "Typed Action list: "
								+ Arrays.toString(firstTypeCut));
				}
			}
		}

		// If the intent includes a data URI, then we want to collect all of the
		// filters that match that scheme.
		if (scheme != null) {
			// A filter that names a scheme but no type is reachable only through this cut.
			schemeCut = (IntentFilter[]) schemeFilters.get(scheme);
			if (debug)
				Log.v("IntentResolver", "Scheme list: "
						+ Arrays.toString(schemeCut));
		}

		// If the intent does not specify any data -- either a MIME type or a
		// URI -- then we will only be looking for matches against empty data.
		if (resolvedType == null && scheme == null
				&& intent.getAction() != null) {
			// This applies only when there is no type and no scheme, so the untyped action list
			// never mixes with the type cuts.
			firstTypeCut = (IntentFilter[]) actionFilters.get(intent
					.getAction());
			if (debug)
				Log.v("IntentResolver", "Action list: "
						+ Arrays.toString(firstTypeCut));
		}

		CategorySet categories = buildCategories(intent);

		if (firstTypeCut != null) {
			matchFilters(intent, categories, debug, defaultOnly, resolvedType, scheme,
					firstTypeCut, finalList, userId);
		}

		if (secondTypeCut != null) {
			matchFilters(intent, categories, debug, defaultOnly, resolvedType, scheme,
					secondTypeCut, finalList, userId);
		}

		if (thirdTypeCut != null) {
			matchFilters(intent, categories, debug, defaultOnly, resolvedType, scheme,
					thirdTypeCut, finalList, userId);
		}

		if (schemeCut != null) {
			matchFilters(intent, categories, debug, defaultOnly, resolvedType, scheme,
					schemeCut, finalList, userId);
		}

		// Sorting happens once, after all cuts are merged, so the order across arrays depends only
		// on the comparator.
		sortResults(finalList);

		if (debug) {
			Log.v("IntentResolver", "Final result list:");
			for (int i = 0; i < finalList.size(); i++) {
				Log.v("IntentResolver", "  " + finalList.get(i));
			}
		}
		return finalList;
	}

	/**
	 * The caller supplies the candidate arrays, and userId is fixed at 0. Each element must be an
	 * IntentFilter[] in the same null-padded layout, because a null ends its scan.
	 */
	public final List queryIntentFromList(Intent intent, String resolvedType,
			boolean defaultOnly, ArrayList listCut) {
		ArrayList resultList = new ArrayList();

		final boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;

		CategorySet categories = buildCategories(intent);
		String scheme = intent.getScheme();

		// An empty list gives an empty result; a null list throws here.
		final int N = listCut.size();
		for (int i = 0; i < N; ++i) {
			matchFilters(intent, categories, debug, defaultOnly, resolvedType, scheme,
					(IntentFilter[]) listCut.get(i), resultList, 0);
		}
		sortResults(resultList);
		return resultList;
	}

	/**
	 * Schemes are registered first, then types, then actions. Actions go into actionFilters only
	 * when there are no schemes and no types, and into typedActionFilters whenever there are
	 * types.
	 */
	public final void addFilter(IntentFilter filter) {
		registeredFilters.add(filter);

		final int numsS = addFilterKeys(filter, filter.schemesIterator(),
				schemeFilters);

		final int numT = addTypeFilters(filter);

		// A filter with schemes but no types gets no action entry at all.
		if (numsS == 0 && numT == 0) {
			addFilterKeys(filter, filter.actionsIterator(), actionFilters);
		}

		if (numT != 0) {
			addFilterKeys(filter, filter.actionsIterator(), typedActionFilters);
		}
	}

	protected void sortResults(List list) {
		Collections.sort(list, SORTER);
	}

	protected abstract IntentFilter[] newArray(int size);

	/**
	 * The maps are cleared first, using the filter's current schemes, types and actions; only then
	 * is the filter dropped from the registered set.
	 */
	public final void removeFilter(IntentFilter filter) {
		removeFilterFromMaps(filter);
		registeredFilters.remove(filter);
	}
}

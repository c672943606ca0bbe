/*
 * Builds an in-memory index from a tab-separated stream, mapping every prefix to the words that
 * start with it, and answers lookups from that index. It is a lazily built singleton:
 * setInputStream must come before the first getInstance, since the private constructor reads the
 * stream then and closes it.
 */
package com.evnoren.bootcampautocomplete.data;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ItalianLemmas {

  private static final Logger LOGGER = Logger.getLogger(ItalianLemmas.class.getName());

  /**
   * Lines past this count are never read.
   */
  private static final int MAX_INPUT_WORD = 25000;
  private static ItalianLemmas instance;
  private static InputStream is;

  public static synchronized ItalianLemmas getInstance() {
    if (instance == null) {
      instance = new ItalianLemmas();
    }
    return instance;
  }

  public static synchronized void setInputStream(InputStream is) {
    ItalianLemmas.is = is;
  }
  
  // Maps every prefix to the list of words starting with it (the whole word included).
  private Map<String, List<String>> prefixMap = new HashMap<String, List<String>>();
  
  private ItalianLemmas() {
    LOGGER.log(Level.INFO, "Loading italian words...");
    // Only the first MAX_INPUT_WORD lines are loaded; the word is the first tab-separated column.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
      reader.lines().limit(MAX_INPUT_WORD).forEach(line -> {
        // A line without a tab yields the whole line as the word.
        String[] split = line.split("\t");
        String word = split[0];
         this.addWord(word);
      });
    } catch (IOException e) {
      // An IOException here comes from closing the reader; read errors inside lines() already
      // surface as UncheckedIOException.
      throw new UncheckedIOException(e);
    }
    LOGGER.log(Level.INFO, "Italian words have been loaded");
  }
  
  private void addWord(String word) {
    // For "casa", this stores the word under "c", "ca" and "cas", and the lines below add it under
    // "casa"; a word that appears twice in the input is added twice to each list.
    for (int i = 1; i < word.length(); i++) {
      String prefix = word.substring(0, i);
      prefixMap.putIfAbsent(prefix, new ArrayList<String>());
      prefixMap.get(prefix).add(word);
    }
    prefixMap.putIfAbsent(word, new ArrayList<String>());
    prefixMap.get(word).add(word);
  }

  /**
   * Returns the stored list itself, so callers must not modify it; lookup is exact and
   * case-sensitive, and an unknown prefix gives a new empty list.
   */
  public List<String> suggest(String prefix) {
    return prefixMap.getOrDefault(prefix, new ArrayList<>());
  }

}

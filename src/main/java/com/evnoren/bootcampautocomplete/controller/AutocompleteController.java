/*
 * Serves autocomplete suggestions over HTTP. On startup it hands the bundled word list to the
 * shared ItalianLemmas singleton, and init must run before any request because the singleton reads
 * that stream when it is first built. Each request to /autocomplete trims the word, rejects blank
 * input and returns at most ten matches. A missing or blank word becomes a 400 response with a
 * ResponseMessage body.
 */
package com.evnoren.bootcampautocomplete.controller;

import com.evnoren.bootcampautocomplete.configuration.AutocompleteConfiguration;
import com.evnoren.bootcampautocomplete.data.ItalianLemmas;
import com.evnoren.bootcampautocomplete.data.ResponseMessage;

import java.io.InputStream;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.MissingServletRequestParameterException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AutocompleteController {

  private static final Logger LOGGER = LogManager.getLogger(AutocompleteController.class);

  /**
   * Static, so every controller instance shares the one index; it is assigned only in init.
   */
  private static ItalianLemmas il;

  @Autowired
  private AutocompleteConfiguration config;

  @PostConstruct
  private void init() {
    InputStream is = AutocompleteController.class.getClassLoader().getResourceAsStream("italian-words.tsv");
    // The stream has to be set before getInstance, because the constructor reads it on the first
    // call; later calls return the built instance and ignore any new stream.
    ItalianLemmas.setInputStream(is);
    il = ItalianLemmas.getInstance();
    LOGGER.log(Level.INFO, "http://localhost:30000/autocomplete");
  }
  
  @RequestMapping("/autocomplete")
  public List<String> autocomplete(@RequestParam String word) throws MissingServletRequestParameterException {
	// Trimming turns input made only of spaces, such as "  ", into an empty string, which is then
	// rejected like an absent parameter.
	word = word.trim();
	  
	if (word.isEmpty()) {
      throw new MissingServletRequestParameterException("word", "String");
    }
	
	// Orders matches shortest first, with ties in natural string order, so ["casale", "cane",
	// "casa"] becomes ["cane", "casa", "casale"]; sorting the stream leaves the stored list
	// unchanged.
	return il.suggest(word).stream()
			.sorted(Comparator.comparingInt(String::length).thenComparing(w->w))
			.limit(10)
			.collect(Collectors.toList());
  }
  
  /**
   * Handles both an absent parameter and the exception thrown for a blank word, so both give the
   * same 400 body.
   */
  @ExceptionHandler(MissingServletRequestParameterException.class)
  public ResponseEntity<ResponseMessage> missingParameterExceptionHandler(MissingServletRequestParameterException e) {
    ResponseMessage rm = new ResponseMessage("Missing parameter " + e.getParameterName(), HttpStatus.BAD_REQUEST);
    return new ResponseEntity<ResponseMessage>(rm, HttpStatus.BAD_REQUEST);
  }

}

/*
 * Holds the message and HTTP status sent as an error body; Lombok generates getters and null
 * checks for both constructor arguments.
 */
package com.evnoren.bootcampautocomplete.data;

import lombok.Getter;
import lombok.NonNull;

import org.springframework.http.HttpStatus;

@Getter
public class ResponseMessage {

  @NonNull
  private String message;

  @NonNull
  private HttpStatus status;

  public ResponseMessage(@NonNull String message, @NonNull HttpStatus status) {
    this.message = message;
    this.status = status;
  }

}

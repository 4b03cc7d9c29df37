/*
 * Converts a RequestParcel into UserData, and an AdRequestError into an integer priority.
 */
package unnamed;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Converts request values into their mapped forms.
 */
public final class UserMapper {

  public static UserData toUserData(RequestParcel requestParcel, boolean isAppForeground) {

    Gender gender = Gender.UNKNOWN;
    // contentFlags 1 gives MALE and 2 gives FEMALE; any other value keeps UNKNOWN.
    switch (requestParcel.contentFlags) {
      case 1:
        gender = Gender.MALE;
        break;
      case 2:
        gender = Gender.FEMALE;
        break;
    }

    List testDeviceIds = requestParcel.testDeviceIds;

    // Test device IDs are copied into a HashSet, which drops duplicates; a null list stays null.
    return new UserData(
            new Date(requestParcel.requestTime),
            gender,
            testDeviceIds != null ? new HashSet<>(testDeviceIds) : null,
            isAppForeground,
            requestParcel.location);
  }

  public static int toPriority(AdRequestError requestPriority) {

    // Mapped by the declaration order of the enum constants.
    switch (requestPriority.ordinal()) {
      // Ordinal 0 gives 1, 1 gives 3 and 2 gives 2, while any later constant falls through to 0.
      case 0:
        return 1;
      case 1:
        return 3;
      case 2:
        return 2;
    }

    return 0;
  }
}

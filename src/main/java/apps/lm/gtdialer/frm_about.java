package apps.lm.gtdialer;

/**
 * Screen module that is not part of this commit: the other modules only declare a field of its
 * type, and nothing opens it.
 */
public class frm_about {
}

/*
 * Value pairing an IssueType with an optional ProviderType, compared and hashed on both fields.
 * The one-argument constructor leaves provider null.
 */
package unnamed;

public final class NeedsSetupState implements SetupMarker {
   public final IssueType issue;

   public final ProviderType provider;

   public NeedsSetupState(IssueType issue, ProviderType provider) {
      this.issue = issue;
      this.provider = provider;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof NeedsSetupState)) {
         return false;
      } else {
         NeedsSetupState other = (NeedsSetupState)obj;
         if (!ComparisonUtil.d(this.issue, other.issue)) {
            return false;
         } else {
            return ComparisonUtil.d(this.provider, other.provider);
         }
      }
   }

   @Override
   public int hashCode() {
      // issue is dereferenced, so it must be non-null. A null provider adds 0, so a state built
      // with only issue x hashes to x.hashCode() * 31.
      int issueHash = this.issue.hashCode();
      ProviderType provider = this.provider;
      int providerHash;
      if (provider == null) {
         providerHash = 0;
      } else {
         providerHash = provider.hashCode();
      }

      // For example, an issue hash of 5 and a provider hash of 7 give 5 * 31 + 7 = 162.
      return issueHash * 31 + providerHash;
   }

   @Override
   public String toString() {
      return "NeedsSetup(issue=" + this.issue + ", provider=" + this.provider + ")";
   }

   public NeedsSetupState(IssueType issue) {
      this.issue = issue;
      this.provider = null;
   }
}

package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Interface definition: IGerenciadorUsuariosFacade.
*/
public interface IGerenciadorUsuariosFacadeOperations
{
    /**
     * Operation logout
     */
    public short logout(int cliente);


    /**
     * Operation login
     */
    public short login(int cliente);

}
